/*
 * Parses the delfriend response by copying its status string into result.detail before the base
 * JsonRequest parsing runs.
 */
package com.norrarix.ui.imactivity;

import org.json.JSONObject;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class DeleteFriendJsonHandler extends JsonRequest {

    final DeleteFriendClickListener listener;

    DeleteFriendJsonHandler(DeleteFriendClickListener listener, ResultListener resultListener) {
        super(resultListener);
        this.listener = listener;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        // Malformed JSON or a missing status is caught and ignored, leaving detail unset by this
        // step, and the base parsing still runs.
        try {
            JSONObject object = new JSONObject(json);
            String status = object.getString("status");
            result.detail = status;
        } catch (Exception e) {
        }
        return super.parseJson(json, result);
    }

}
