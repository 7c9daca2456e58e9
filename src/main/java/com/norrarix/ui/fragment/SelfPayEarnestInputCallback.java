/*
 * Connects the pay input dialog to the earnest fragment, passing the entered text and the
 * fragment's stored orderId to payEarnest.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.PayCallback;

class SelfPayEarnestInputCallback implements PayCallback {
    final SelfPayEarnest earnest;

    SelfPayEarnestInputCallback(SelfPayEarnest earnest) {
        this.earnest = earnest;
    }

    @Override
    public void onPay(String text, int position) {
        earnest.payEarnest(text, earnest.orderId);
    }
}
