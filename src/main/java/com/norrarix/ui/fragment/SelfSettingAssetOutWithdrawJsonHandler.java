/*
 * Parses the withdrawal reply into a PayResultBean in result.data, the type
 * SelfSettingAssetOutWithdrawCallback casts to, and then lets JsonRequest's parseJson continue.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.PayResultBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetOutWithdrawJsonHandler extends JsonRequest {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutWithdrawJsonHandler(SelfSettingAssetOut fragment, ResultListener resultListener) {
        super(resultListener);
        page = fragment;
    }

    @Override public HttpResult parseJson(String dataString, HttpResult result) {
        result.data = JsonUtils.fromJson(PayResultBean.class, dataString);
        return super.parseJson(dataString, result);
    }
}
