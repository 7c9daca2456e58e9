/*
 * Alert-dialog callback for the balance payment screen. When the user confirms, it opens the pay
 * settings screen from the fragment's activity; a cancel does nothing.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;

import com.easemob.easeui.widget.EaseAlertDialog;
import com.norrarix.ui.fr_activity.SelfSetingCenterPay;

class SelfPayBalanceAlertCallback implements EaseAlertDialog.AlertDialogUser {
    final SelfPayBalance balance;

    SelfPayBalanceAlertCallback(SelfPayBalance balance) {
        this.balance = balance;
    }

    @Override
    public void onResult(boolean confirmed, Bundle bundle) {
        if (confirmed) {
            SelfSetingCenterPay.start(balance.getActivity());
        }
    }
}
