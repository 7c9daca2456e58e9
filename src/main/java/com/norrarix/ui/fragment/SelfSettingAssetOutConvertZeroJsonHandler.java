/*
 * Maps the asset-out conversion reply to a SelfAssetsConvertZeroBean, stores it in result.data,
 * and then defers to JsonRequest's parseJson.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfAssetsConvertZeroBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetOutConvertZeroJsonHandler extends JsonRequest {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutConvertZeroJsonHandler(SelfSettingAssetOut fragment, ResultListener resultListener) {
        super(resultListener);
        page = fragment;
    }

    @Override public HttpResult parseJson(String dataString, HttpResult result) {
        // The bean is set before the super call, so the base step sees it.
        result.data = JsonUtils.fromJson(SelfAssetsConvertZeroBean.class, dataString);
        return super.parseJson(dataString, result);
    }
}
