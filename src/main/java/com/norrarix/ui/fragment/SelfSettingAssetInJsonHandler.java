/*
 * Maps the asset-in response JSON to a SelfCenterAssetInBean in result.data.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfCenterAssetInBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetInJsonHandler extends JsonRequest {
    final SelfSettingAssetIn page;

    SelfSettingAssetInJsonHandler(SelfSettingAssetIn fragment, ResultListener resultListener) {
        super(resultListener);
        page = fragment;
    }

    @Override public HttpResult parseJson(String json, HttpResult result) {
        // After parsing, the same string and result are handed on to JsonRequest's parseJson.
        result.data = JsonUtils.fromJson(SelfCenterAssetInBean.class, json);
        return super.parseJson(json, result);
    }
}
