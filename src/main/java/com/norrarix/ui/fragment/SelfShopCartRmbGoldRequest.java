/*
 * Parses the JSON response into the HttpResult before the base JsonRequest handles it. status goes
 * into tip, and on "Success" code becomes 1, data takes the "rmb" string and detail the "gold"
 * string.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfShopCartRmbGoldRequest extends JsonRequest {
    final SelfShopCartSettle settle;

    SelfShopCartRmbGoldRequest(SelfShopCartSettle settle, ResultListener listener) {
        super(listener);
        this.settle = settle;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {
        try {
            JSONObject json = new JSONObject(content);
            result.tip = JsonUtils.getString(json, "status");
            if ("Success".equals(result.tip)) {
                // code is set before the fields are read, so a missing "rmb" or "gold" key makes
                // getString throw and leaves code at 1 with data or detail unset.
                result.code = 1;
                result.data = json.getString("rmb");
                result.detail = json.getString("gold");
            }
        } catch (Exception e) {
            // Parse errors are only logged, and the partly filled result still goes to
            // super.parseJson.
            e.printStackTrace();
        }
        return super.parseJson(content, result);
    }

}
