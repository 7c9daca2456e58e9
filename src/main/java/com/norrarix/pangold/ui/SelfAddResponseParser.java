/*
 * Copies the status string from the response JSON into result.detail, which listeners such as
 * SelfAddResultCallback compare with Success. Invalid JSON is caught and ignored, so detail is not
 * written, and JsonRequest.parseJson still runs.
 */
package com.norrarix.pangold.ui;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfAddResponseParser extends JsonRequest {

    final SelfAddAddActivity activity;

    SelfAddResponseParser(SelfAddAddActivity activity, ResultListener listener) {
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
