/*
 * Reduces the reply to one flag: result.code becomes 1 only when the JSON parses and its status
 * field equals "Success" exactly. The result then goes to the base parser.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class CollectStatusParser extends JsonRequest {
CollectStatusParser(CreateCommoditydedails commoditydedails, ResultListener callback) {
        super(callback);
        commodity = commoditydedails;
    }

    final CreateCommoditydedails commodity;

    @Override
    public HttpResult parseJson(String jsonString, HttpResult result) {
        // Any exception from building the JSONObject or reading the field is caught and ignored,
        // so a bad reply simply leaves code unchanged.
        try {
            JSONObject jsonOb = new JSONObject(jsonString);
            String status = JsonUtils.getString(jsonOb, "status");
            if ("Success".equals(status)){ //操作成功
            result.code = 1;//通过HttpResult的code来标记
            }
        } catch (Exception e) {
        }
        return super.parseJson(jsonString, result);
    }
}
