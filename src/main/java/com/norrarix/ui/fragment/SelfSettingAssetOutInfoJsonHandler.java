/*
 * Parses the asset-out info reply into a SelfCenterAssetOutBean in result.data, the type
 * SelfSettingAssetOutInfoCallback casts to, then lets JsonRequest's parseJson run with the same
 * result.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfCenterAssetOutBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetOutInfoJsonHandler extends JsonRequest {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutInfoJsonHandler(SelfSettingAssetOut fragment, ResultListener resultListener) {
        super(resultListener);
        page = fragment;
    }

    @Override public HttpResult parseJson(String dataString, HttpResult result) {
        result.data = JsonUtils.fromJson(SelfCenterAssetOutBean.class, dataString);
        return super.parseJson(dataString, result);
    }
}
