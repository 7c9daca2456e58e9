package com.norrarix.ui.ping;

import com.norrarix.bean.ChargeBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * Maps the whole /pay/charge/ reply onto ChargeBean; data stays null when it can't be parsed.
 */
class ChargeParser extends JsonRequest {

    ChargeParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        // Set before JsonRequest runs; whether the reply is a success is decided by
        // ChargeCallback, not here.
        httpResult.data = JsonUtils.fromJson(ChargeBean.class, json);
        return super.parseJson(json, httpResult);
    }
}
