/*
 * Handles the asset-in reply, whose status text arrives in result.tip. The loading dialog is
 * closed first, and then the tip picks one outcome. Either channel constant opens a pay-confirm
 * dialog with its own strings and a tag of 0 or 1. "Success" shows a bottom choice dialog whose
 * callback finishes the page.
 */
package com.norrarix.ui.fragment;

import android.view.Gravity;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.dailog.ChoiceDialog;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetInResultCallback implements ResultListener {
    final SelfSettingAssetIn page;


    SelfSettingAssetInResultCallback(SelfSettingAssetIn fragment) {
        page = fragment;
    }

    @Override public void onResult(HttpResult result) {
        page.mDismissDialog();
        // The equals calls are made on the constants, so a null tip matches nothing; any unmatched
        // tip leaves only the dismissed loading dialog.
        if (AppConstants.CHANNEL_US.equals(result.tip)) {
            PayConfirmHelper.showPayConfirm(page,
                                            page.getResources().getString(R.string.title),
                                            page.getResources().getString(R.string.des1),
                                            page.getResources().getString(R.string.check1), 0);
        } else if (AppConstants.CHANNEL_HJ.equals(result.tip)) {
            PayConfirmHelper.showPayConfirm(page,
                                            page.getResources().getString(R.string.title),
                                            page.getResources().getString(R.string.des),
                                            page.getResources().getString(R.string.check), 1);
        } else if ("Success".equals(result.tip)) {
            // This callback is passed to the listener so that it can reach the page through
            // owner.page.
            ChoiceDialog.showChoiceDialog(page,
                                          Gravity.BOTTOM,
                                          0,
                                          page.getResources().getString(R.string.success),
                                          new SelfSettingAssetInSuccessDismissListener(this), true);
        }
    }
}
