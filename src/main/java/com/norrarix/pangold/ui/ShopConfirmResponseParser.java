/*
 * Parses ShopConfirm's submit reply. The status goes to result.tip. On Success, code is set to 1,
 * rmb goes to result.data and gold goes to result.detail, and then JsonRequest finishes the
 * result.
 */
package com.norrarix.pangold.ui;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class ShopConfirmResponseParser extends JsonRequest {

    final ShopConfirm confirm;

    ShopConfirmResponseParser(ShopConfirm confirm, ResultListener listener) {
        super(listener);
        this.confirm = confirm;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        try {
            JSONObject obj = new JSONObject(json);
            String status = JsonUtils.getString(obj, "status");
            result.tip = status;
            if ("Success".equals(status)) {
                result.code = 1;
                // getString throws when rmb or gold is absent. Because code is already 1 by then,
                // the catch leaves code at 1 while data or detail stays unset, and the callback's
                // null checks skip the next screen.
                String rmb = obj.getString("rmb");
                String gold = obj.getString("gold");
                result.data = rmb;
                result.detail = gold;

            }
        } catch (Exception e) {
        }
        return super.parseJson(json, result);
    }
}
