/*
 * Pulls the order id string out of an order response into the result's data field, and sets the
 * code to 1 only when status is exactly "Success".
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

public class OrderIdParser2 extends JsonRequest {

    public OrderIdParser2(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String status = JsonUtils.getString(jsonObject, "status");
            String oid = JsonUtils.getString(jsonObject, "oid");
            if ("Success".equals(status)) {
                httpResult.code = 1;
            }
            // The oid is stored whatever the status, so data alone does not show the order
            // succeeded; the code does.
            httpResult.data = oid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.parseJson(json, httpResult);
    }
}
