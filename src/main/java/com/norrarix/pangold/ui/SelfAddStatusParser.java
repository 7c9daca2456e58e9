/*
 * Reads the status field of the JSON reply into result.detail before calling
 * JsonRequest.parseJson. Malformed JSON is caught and ignored, so detail is not written and a
 * later comparison with Success fails.
 */
package com.norrarix.pangold.ui;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfAddStatusParser extends JsonRequest {

    final SelfAddAddActivity activity;

    SelfAddStatusParser(SelfAddAddActivity activity, ResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String status = JsonUtils.getString(jsonObject, "status");
            result.detail = status;
        } catch (Exception e) {
        }

        return super.parseJson(json, result);
    }

}
