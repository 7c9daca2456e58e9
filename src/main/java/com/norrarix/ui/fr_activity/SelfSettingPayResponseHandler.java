/*
 * JsonRequest that reads the reply's "status" string and sets result.code to 1 when it equals
 * "Success", before the base parseJson runs. SelfSettingPayCallback tests for that code of 1.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

class SelfSettingPayResponseHandler extends JsonRequest {

    final SelfSetingCenterPay pay;

    SelfSettingPayResponseHandler(SelfSetingCenterPay pay, ResultListener listener) {
        super(listener);
        this.pay = pay;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        try {
            String status = JsonUtils.getString(new JSONObject(json), "status");
            // Only the "Success" case writes result.code. Any other status, or a swallowed parse
            // exception, leaves the code as it was.
            if ("Success".equals(status)) {
                result.code = 1;
            }
        } catch (Exception ignored) {
        }
        return super.parseJson(json, result);
    }
}
