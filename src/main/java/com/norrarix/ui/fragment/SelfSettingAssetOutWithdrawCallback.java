/*
 * Handles the withdrawal reply for the asset-out page after closing the loading dialog. The
 * PayResultBean status picks the outcome. Either channel constant opens a pay-confirm dialog with
 * its own strings and a tag of 0 or 1. "Success" shows the successout choice dialog, whose
 * callback finishes the page. Any other status is shown as a toast.
 */
package com.norrarix.ui.fragment;

import android.view.Gravity;

import com.norrarix.R;
import com.norrarix.bean.PayResultBean;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.dailog.ChoiceDialog;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetOutWithdrawCallback implements ResultListener {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutWithdrawCallback(SelfSettingAssetOut fragment) {
        page = fragment;
    }

    @Override public void onResult(HttpResult result) {
        page.mDismissDialog();
        PayResultBean bean = (PayResultBean) result.data;
        // With a null bean, nothing is shown beyond the dismissed loading dialog.
        if (bean != null) {
            String status = bean.getStatus();
            // Comparisons are made on the constants and literals, so a null status matches none of
            // them and is passed to showToast as it is.
            if (AppConstants.CHANNEL_US.equals(status)) {
                PayConfirmHelper.showPayConfirm(page,
                                                page.getResources().getString(R.string.title),
                                                page.getResources().getString(R.string.des1),
                                                page.getResources().getString(R.string.check1), 0);
            } else if (AppConstants.CHANNEL_HJ.equals(status)) {
                PayConfirmHelper.showPayConfirm(page,
                                                page.getResources().getString(R.string.title),
                                                page.getResources().getString(R.string.des),
                                                page.getResources().getString(R.string.check), 1);
            } else if ("Success".equals(status)) {
                // This callback is handed to the dismiss listener, which reaches the page through
                // owner.page.
                ChoiceDialog.showChoiceDialog(page,
                                              Gravity.BOTTOM,
                                              0,
                                              page.getResources().getString(R.string.successout),
                                              new SelfSettingAssetOutWithdrawDismissListener(this), true);
            } else {
                ToastUtils.showToast(status);
            }

        }
    }
}
