/*
 * Maps the response body onto a WXToken object with JsonUtils.fromJson, stores it in data, and
 * returns what the base JsonRequest.parseJson returns.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.WXToken;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class WXTokenParser extends JsonRequest {

    public WXTokenParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(WXToken.class, json);
        return super.parseJson(json, httpResult);
    }
}
