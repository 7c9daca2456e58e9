/*
 * Marks a response as successful by setting result.code to 1 when its status field equals Success,
 * then passes the JSON on to the base JsonRequest parsing.
 */
package com.norrarix.ui.imactivity;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 解析返回的 status 字段
 */
class StatusJsonHandler extends JsonRequest {

    final UserDetailsActivity activity;

    StatusJsonHandler(UserDetailsActivity activity, ResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        try {
            JSONObject object = new JSONObject(json);
            String status = JsonUtils.getString(object, "status");
            // Any other status, or JSON that fails to parse, leaves code as it was;
            // RemarkSaveCallback tests code == 1.
            if ("Success".equals(status)) {
                result.code = 1;
            }
        } catch (Exception e) {
            //fail
        }
        return super.parseJson(json, result);
    }
}
