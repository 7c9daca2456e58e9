/*
 * Maps the response body onto a PayResultBean with JsonUtils.fromJson, puts it in the result's
 * data field, then returns the base JsonRequest.parseJson value.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.PayResultBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class PayResultParser extends JsonRequest {

    public PayResultParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(PayResultBean.class, json);
        return super.parseJson(json, httpResult);
    }
}
