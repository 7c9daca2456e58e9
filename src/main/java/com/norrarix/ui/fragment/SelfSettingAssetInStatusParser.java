/*
 * Reads only the "status" field of the asset-in reply into result.tip and sets result.code to 1
 * when it is "Success", then hands the result to the base JsonRequest parser.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

class SelfSettingAssetInStatusParser extends JsonRequest {
    final SelfSettingAssetIn page;

    SelfSettingAssetInStatusParser(SelfSettingAssetIn fragment, ResultListener resultListener) {
        super(resultListener);
        page = fragment;
    }

    @Override public HttpResult parseJson(String dataString, HttpResult result) {
        try {
            JSONObject object = new JSONObject(dataString);
            // The raw status is kept in tip for SelfSettingAssetInResultCallback, which picks its
            // dialog from it.
            result.tip = JsonUtils.getString(object, "status");
            // Any other status leaves result.code as it was.
            if ("Success".equals(result.tip)) {
                result.code = 1;
            }
        } catch (Exception e) {
            // a response that is not JSON is passed on as it is
        }

        return super.parseJson(dataString, result);
    }
}
