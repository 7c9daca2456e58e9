/*
 * CodeParser that parses the raw JSON into a CodeBean through JsonUtils.fromJson and stores it in
 * result.data before delegating to the base parseJson. This lets SelfSettingPayCodeCallback cast
 * it back.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.CodeBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.utils.http.callback.CodeParser;

class SelfSettingPayCodeHandler extends CodeParser {

    final SelfSetingCenterPay pay;

    SelfSettingPayCodeHandler(SelfSetingCenterPay pay, ResultListener listener) {
        super(listener);
        this.pay = pay;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        result.data = JsonUtils.fromJson(CodeBean.class, json);
        return super.parseJson(json, result);
    }
}
