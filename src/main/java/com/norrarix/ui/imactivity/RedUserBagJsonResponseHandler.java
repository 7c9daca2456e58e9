/*
 * Request handler for GivenRedBagActivity that decodes the response body into a RedUserBagBean. It
 * stores the bean in httpResult.data, then lets the base JsonRequest parse the same result.
 * RedUserBagBean is the type RedUserBagCallback casts that data back to.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.RedUserBagBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 将返回的JSON解析为RedUserBagBean
 */
class RedUserBagJsonResponseHandler extends JsonRequest {
    final GivenRedBagActivity activity;

    RedUserBagJsonResponseHandler(GivenRedBagActivity activity, ResultListener resultListener) {
        super(resultListener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String jsonString, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(RedUserBagBean.class, jsonString);
        return super.parseJson(jsonString, httpResult);
    }
}
