/*
 * Sets result.code to 1 when the "status" field of the asset-out reply is "Success", then passes
 * the result to the base JsonRequest parser. Unlike the asset-in parser, it does not keep the
 * status text in result.tip.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

class SelfSettingAssetOutStatusParser extends JsonRequest {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutStatusParser(SelfSettingAssetOut fragment, ResultListener resultListener) {
        super(resultListener);
        page = fragment;
    }

    @Override public HttpResult parseJson(String dataString, HttpResult result) {
        try {
            JSONObject object = new JSONObject(dataString);
            String status = JsonUtils.getString(object, "status");
            // Any other status leaves result.code unchanged.
            if ("Success".equals(status)) {
                result.code = 1;
            }
        } catch (Exception e) {
            // a response that is not JSON is passed on as it is
        }

        return super.parseJson(dataString, result);
    }
}
