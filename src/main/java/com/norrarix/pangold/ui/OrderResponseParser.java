/*
 * Turns the response text into an OrderBean with JsonUtils.fromJson and stores it in result.data
 * before JsonRequest.parseJson completes the result. This lets the listener cast the data to
 * OrderBean.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.OrderBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class OrderResponseParser extends JsonRequest {

    final DesignDetail detail;

    OrderResponseParser(DesignDetail detail, ResultListener listener) {
        super(listener);
        this.detail = detail;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        result.data = JsonUtils.fromJson(OrderBean.class, json);
        return super.parseJson(json, result);
    }
}
