/*
 * Reacts to the pay confirmation alert: a confirmed choice opens SelfSetingCenterPay from the
 * settlement screen's activity, a cancel does nothing, and the bundle is never read.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;

import com.easemob.easeui.widget.EaseAlertDialog;
import com.norrarix.ui.fr_activity.SelfSetingCenterPay;

class SelfShopCartPayResultCallback implements EaseAlertDialog.AlertDialogUser {
    final SelfShopCartSettle settle;

    SelfShopCartPayResultCallback(SelfShopCartSettle settle) {
        this.settle = settle;
    }

    @Override
    public void onResult(boolean confirmed, Bundle bundle) {
        if (confirmed) {
            SelfSetingCenterPay.start(settle.getActivity());
        }
    }

}
