/*
 * JsonRequest subclass for the verification code request: parseJson turns the JSON into a
 * CodeBean, stores it in result.data and then defers to the base parseJson.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.CodeBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 解析 将json转java bean
 */
class RegisterCodeResponseParser extends JsonRequest {
    RegisterCodeResponseParser(UserRegisterActivity regAcitivity, ResultListener resultListener){
        super(resultListener);
        this.activity=regAcitivity;
    }

    @Override
    public HttpResult parseJson(String jsonData, HttpResult result) {
        CodeBean codeBean = JsonUtils.fromJson(CodeBean.class,jsonData);
        // Set before the base call, so RegisterCodeCallback can read data as a CodeBean.
        result.data = codeBean;
        return super.parseJson(jsonData, result);
    }

    final UserRegisterActivity activity;
}
