/*
 * Connects the pay input dialog to the balance fragment, passing the entered text and the
 * fragment's stored orderId to payWithBalance.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.PayCallback;

class SelfPayBalanceInputCallback implements PayCallback {
    final SelfPayBalance balance;

    SelfPayBalanceInputCallback(SelfPayBalance balance) {
        this.balance = balance;
    }

    @Override
    public void onPay(String text, int position) {
        balance.payWithBalance(text, balance.orderId);
    }
}
