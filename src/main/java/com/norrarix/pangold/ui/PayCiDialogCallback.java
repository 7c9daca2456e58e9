/*
 * Bridges the pay dialog to the activity: the entered password goes to submitPay, and the type
 * argument is not passed on.
 */
package com.norrarix.pangold.ui;

import com.norrarix.ui.dailog.PayCallback;

class PayCiDialogCallback implements PayCallback {

    final PayCiActivity activity;

    PayCiDialogCallback(PayCiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPay(String password, int type) {
        activity.submitPay(password);
    }
}
