/*
 * Parses the asset-out conversion reply into a SelfAssetsConvertOneBean in result.data, the type
 * SelfSettingAssetOutConvertOneCallback casts to, then lets JsonRequest's parseJson continue with
 * the same result.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfAssetsConvertOneBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetOutConvertOneJsonHandler extends JsonRequest {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutConvertOneJsonHandler(SelfSettingAssetOut fragment, ResultListener resultListener) {
        super(resultListener);
        page = fragment;
    }

    @Override public HttpResult parseJson(String dataString, HttpResult result) {
        result.data = JsonUtils.fromJson(SelfAssetsConvertOneBean.class, dataString);
        return super.parseJson(dataString, result);
    }
}
