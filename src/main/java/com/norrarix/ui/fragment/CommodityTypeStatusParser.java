/*
 * Reads the response body's "status" field before the base JsonRequest parse runs, and sets
 * httpResult.code to 1 only when that status equals "Success".
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

class CommodityTypeStatusParser extends JsonRequest {
    final CreateCommoditydedails commodityDetails;

    CommodityTypeStatusParser(CreateCommoditydedails commodityDetails, ResultListener mListener) {
        super(mListener);
        this.commodityDetails = commodityDetails;
    }

    @Override
    public HttpResult parseJson(String data, HttpResult httpResult) {
        try {
            JSONObject json = new JSONObject(data);
            String status = JsonUtils.getString(json, "status");
            if ("Success".equals(status)) {
                httpResult.code = 1;
            }
        } catch (Exception e) {}
        return super.parseJson(data, httpResult);
    }
}
