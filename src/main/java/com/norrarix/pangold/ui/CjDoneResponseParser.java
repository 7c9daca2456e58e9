/*
 * Turns the response text into a CjDone with JsonUtils.fromJson and stores it in result.data. It
 * then lets JsonRequest.parseJson finish the result; the listener from the constructor goes to the
 * superclass.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.CjDone;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class CjDoneResponseParser extends JsonRequest {

    final MenDetailActivity activity;

    CjDoneResponseParser(MenDetailActivity activity, ResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        result.data = JsonUtils.fromJson(CjDone.class, json);
        return super.parseJson(json, result);
    }
}
