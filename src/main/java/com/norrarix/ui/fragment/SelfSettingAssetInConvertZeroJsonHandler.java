/*
 * Parses the asset-in conversion reply into a SelfAssetsConvertZeroBean held in result.data, then
 * lets JsonRequest's own parseJson finish with the same result.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfAssetsConvertZeroBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetInConvertZeroJsonHandler extends JsonRequest {
    final SelfSettingAssetIn page;

    SelfSettingAssetInConvertZeroJsonHandler(SelfSettingAssetIn fragment, ResultListener resultListener) {
        super(resultListener);
        page = fragment;
    }

    @Override public HttpResult parseJson(String dataString, HttpResult result) {
        // Parsing comes before the super call, so the base parseJson gets a result that already
        // holds the bean.
        result.data = JsonUtils.fromJson(SelfAssetsConvertZeroBean.class, dataString);
        return super.parseJson(dataString, result);
    }
}
