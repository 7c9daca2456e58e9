/*
 * Acts on a pay-confirm result: on confirmation it opens one of two screens chosen by type, and on
 * refusal it does nothing.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.os.Bundle;

import com.norrarix.global.GoldApplication;
import com.norrarix.ui.fr_activity.SelfSetingCenterPay;
import com.norrarix.ui.fragment.SelfSettingAssetIn;
import com.norrarix.utils.PrefsUtils;

final class PayConfirmCallback implements AwardResultCallback {

    final int type;
    final Activity activity;

    PayConfirmCallback(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result, Bundle extras) {
        if (result) {

            // Type 0 opens the pay center; any other type opens the asset-in screen.
            if (type == 0) {
                SelfSetingCenterPay.start(activity);
            } else {
                // Both stored values default to 0 when absent and are passed with rmb first, then
                // gold.
                double gold_count = PrefsUtils.getFloat2(GoldApplication.appContext, "gold", (float) 0);
                double rmb = PrefsUtils.getFloat2(GoldApplication.appContext, "rmb", (float) 0);
                SelfSettingAssetIn.start(activity, rmb, gold_count);
            }

        }
    }
}
