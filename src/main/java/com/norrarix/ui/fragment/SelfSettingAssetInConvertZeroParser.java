/*
 * Maps the asset-in conversion reply to a SelfAssetsConvertZeroBean and stores it in result.data.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfAssetsConvertZeroBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetInConvertZeroParser extends JsonRequest {
    final SelfSettingAssetIn page;

    SelfSettingAssetInConvertZeroParser(SelfSettingAssetIn fragment, ResultListener resultListener) {
        super(resultListener);
        page = fragment;
    }

    @Override public HttpResult parseJson(String dataString, HttpResult result) {
        // The bean is set first, so the base JsonRequest parseJson that follows sees the filled
        // result.data.
        result.data = JsonUtils.fromJson(SelfAssetsConvertZeroBean.class, dataString);
        return super.parseJson(dataString, result);
    }
}
