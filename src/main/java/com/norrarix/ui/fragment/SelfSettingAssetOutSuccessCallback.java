/*
 * Closes the loading dialog and, when result.code is 1, shows a bottom choice dialog with the
 * successout text whose callback finishes the page.
 */
package com.norrarix.ui.fragment;

import android.view.Gravity;

import com.norrarix.R;
import com.norrarix.ui.dailog.ChoiceDialog;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingAssetOutSuccessCallback implements ResultListener {
    final SelfSettingAssetOut page;

    SelfSettingAssetOutSuccessCallback(SelfSettingAssetOut fragment) {
        page = fragment;
    }

    @Override public void onResult(HttpResult result) {
        page.mDismissDialog();
        // Code 1 is what SelfSettingAssetOutStatusParser sets for a "Success" status; any other
        // code only dismisses the loading dialog.
        if (result.code == 1) {

            ChoiceDialog.showChoiceDialog(page,
                                          Gravity.BOTTOM,
                                          0,
                                          page.getResources().getString(R.string.successout),
                                          new SelfSettingAssetOutSuccessDismissListener(this), true);
        }
    }
}
