/*
 * Receives the password from the pay dialog and passes it to settle.pay, together with the string
 * captured when SubmitClick created this callback; the type argument is ignored.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.PayCallback;

class SelfShopCartPasswordCallback implements PayCallback {
    final SubmitClick submitClick;
    final String selectedId;

    SelfShopCartPasswordCallback(SubmitClick submitClick, String selectedId) {
        this.submitClick = submitClick;
        this.selectedId = selectedId;
    }

    @Override
    public void onPay(String password, int type) {
        submitClick.settle.pay(password, selectedId);
    }

}
