/*
 * Reads a confirmation response. result.tip gets the "status" text, and on "Success" result.code
 * becomes 1, data becomes the "rmb" string and detail becomes the "gold" string.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

class ShopConfirmJsonParser extends JsonRequest {
    final ShopConfirmAll shop;

    ShopConfirmJsonParser(ShopConfirmAll shopconfirmall, ResultListener resultlistener) {
        super(resultlistener);
        shop = shopconfirmall;
    }

    @Override
    public HttpResult parseJson(String s, HttpResult httpresult) {
        try {
            JSONObject jsonobject = new JSONObject(s);
            httpresult.tip = JsonUtils.getString(jsonobject, "status");
            if ("Success".equals(httpresult.tip)) {
                httpresult.code = 1;
                // JSONObject.getString throws when a key is missing. That exception is swallowed
                // after code is already 1, so the result can carry code 1 with data or detail
                // unset.
                String s1 = jsonobject.getString("rmb");
                String s2 = jsonobject.getString("gold");
                httpresult.data = s1;
                httpresult.detail = s2;
            }
        } catch (Exception exception) {
        }
        return super.parseJson(s, httpresult);
    }
}
