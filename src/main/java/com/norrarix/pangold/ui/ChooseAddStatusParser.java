/*
 * Reduces a status-only response to result.code: the code becomes 1 only when the JSON "status"
 * field equals "Success". Invalid JSON or any other exception is swallowed and leaves the code
 * unchanged before the base parseJson runs.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

class ChooseAddStatusParser extends JsonRequest {
    final ChooseAddActivity activity;

    ChooseAddStatusParser(ChooseAddActivity act, ResultListener listener) {
        super(listener);
        activity = act;
    }

    @Override
    public HttpResult parseJson(String str, HttpResult result) {
        try {
            if (JsonUtils.getString(new JSONObject(str), "status").equals("Success")) {
                result.code = 1;
            }
        } catch (Exception e) {
        }
        return super.parseJson(str, result);
    }
}
