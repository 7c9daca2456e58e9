/*
 * Parses a favorite-add reply by reading only its status field. Only an exact "Success"
 * (case-sensitive) sets result.code to 1, and then the base parsing runs.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class CollectAddParser extends JsonRequest {
CollectAddParser(CreateCommoditydedails commoditydedails, ResultListener callback) {
        super(callback);
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;

    @Override
    public HttpResult parseJson(String jsonString, HttpResult result) {
        // Malformed JSON or a failed field read is caught and ignored, which leaves result.code as
        // it was, so the callback skips the success branch unless code already held 1.
        try {
            JSONObject jsonOb = new JSONObject(jsonString);
            String status = JsonUtils.getString(jsonOb, "status");
            if ("Success".equals(status)){//添加收藏成功
            result.code = 1; //通过HttpResult的code来标记
            }
        } catch (Exception e) {
        }
        return super.parseJson(jsonString, result);
    }
}
