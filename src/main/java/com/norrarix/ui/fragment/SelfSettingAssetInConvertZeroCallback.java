/*
 * Handles a conversion reply for the asset-in page. On a "Success" status it stores the returned
 * number as text and shows it in a total view, with which choosing the side.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfAssetsConvertZeroBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetInConvertZeroCallback implements ResultListener {
    final SelfSettingAssetIn page;

    final int which;

    SelfSettingAssetInConvertZeroCallback(SelfSettingAssetIn fragment, int i) {
        page = fragment;
        which = i;
    }

    @Override public void onResult(HttpResult result) {
        SelfAssetsConvertZeroBean bean = (SelfAssetsConvertZeroBean) result.data;
        // A null bean or any other status leaves both fields and views unchanged; getStatus() must
        // not return null here.
        if (bean != null && bean.getStatus().equals("Success")) {
            // A which of 0 feeds convertAmountA and total3View; any other value, not only 1, feeds
            // convertAmountB and total4View.
            if (which == 0) {
                page.convertAmountA = bean.getNum() + "";
                page.total3View.setText(page.convertAmountA);
            } else {
                page.convertAmountB = bean.getNum() + "";
                page.total4View.setText(page.convertAmountB);
            }
        }
    }
}
