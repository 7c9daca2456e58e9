/*
 * Request handler for the conversation list fragment that decodes the response body into a
 * GoldUser. The decoded object is stored in httpResult.data before the base JsonRequest parsing
 * runs on the same result object. The base class's return value is passed back, and the
 * ResultListener given to the constructor is handed to that base class.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.GoldUser;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 将返回的JSON解析为GoldUser
 */
class GoldUserResponseHandler extends JsonRequest {
    final ConversationListFragment fragment;

    GoldUserResponseHandler(ConversationListFragment fragment, ResultListener resultListener) {
        super(resultListener);
        this.fragment = fragment;
    }

    @Override
    public HttpResult parseJson(String jsonString, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(GoldUser.class, jsonString);
        return super.parseJson(jsonString, httpResult);
    }
}
