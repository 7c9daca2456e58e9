/*
 * Handles a conversion reply for the asset-in page. On "Success" it stores the returned number as
 * text and then calls page.convert with the same which instead of writing a total view.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfAssetsConvertZeroBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetInConvertZeroRefreshCallback implements ResultListener {
    final SelfSettingAssetIn page;

    final int which;

    SelfSettingAssetInConvertZeroRefreshCallback(SelfSettingAssetIn fragment, int i) {
        page = fragment;
        which = i;
    }

    @Override public void onResult(HttpResult result) {
        SelfAssetsConvertZeroBean bean = (SelfAssetsConvertZeroBean) result.data;
        // Null beans and other statuses skip both the store and the convert call.
        if (bean != null && bean.getStatus().equals("Success")) {
            // A which of 0 fills convertAmountA; any other value fills convertAmountB.
            if (which == 0) {
                page.convertAmountA = bean.getNum() + "";
                page.convert(which);
            } else {
                page.convertAmountB = bean.getNum() + "";
                page.convert(which);
            }
        }
    }
}
