/*
 * On a "Success" conversion reply for the asset-out page, the returned number is stored as text in
 * valueA and total3View when which is 0, or in valueB and total4View for any other which.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfAssetsConvertZeroBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetOutConvertZeroCallback implements ResultListener {
    final SelfSettingAssetOut page;

    final int which;

    SelfSettingAssetOutConvertZeroCallback(SelfSettingAssetOut fragment, int i) {
        page = fragment;
        which = i;
    }

    @Override public void onResult(HttpResult result) {
        SelfAssetsConvertZeroBean bean = (SelfAssetsConvertZeroBean) result.data;
        // A null bean or any other status changes nothing; getStatus() must not return null here.
        if (bean != null && bean.getStatus().equals("Success")) {
            if (which == 0) {
                page.valueA = bean.getNum() + "";
                page.total3View.setText(page.valueA);
            } else {
                page.valueB = bean.getNum() + "";
                page.total4View.setText(page.valueB);
            }
        }
    }
}
