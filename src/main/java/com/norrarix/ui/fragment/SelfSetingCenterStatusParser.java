/*
 * Turns a Success status in the JSON body into result.code 1 before the base JsonRequest parse
 * runs. Any other status, a missing field or malformed JSON leaves result.code as it was, because
 * the exception is caught and the base parse still runs.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSetingCenterStatusParser extends JsonRequest {

    final SelfSetingCenter center;

    SelfSetingCenterStatusParser(SelfSetingCenter center, ResultListener listener) {
        super(listener);
        this.center = center;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {
        try {
            JSONObject object = new JSONObject(content);
            String status = JsonUtils.getString(object, "status");
            // Calling equals on the literal means a null status just fails the test instead of
            // throwing.
            if ("Success".equals(status)) {
                result.code = 1;
            }
        } catch (Exception e) {
        }
        return super.parseJson(content, result);
    }
}
