/*
 * Pay-dialog callback that starts the withdrawal with the entered password, the payee and account
 * captured at construction, and the page's paymentType read at pay time; tag is ignored.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.PayCallback;

class SelfSettingAssetOutPasswordConfirmListener implements PayCallback {
    final SelfSettingAssetOut page;

    final String payee;

    final String payAccount;

    SelfSettingAssetOutPasswordConfirmListener(SelfSettingAssetOut fragment, String s, String s1) {
        page = fragment;
        payee = s;
        payAccount = s1;
    }

    @Override public void onPay(String password, int tag) {
        page.withdraw(password, payee, payAccount, page.paymentType);
    }
}
