/*
 * Passes the dialog's password to ShopConfirm.createOrder with a fixed second argument of 1; the
 * dialog's type value is not used.
 */
package com.norrarix.pangold.ui;

import com.norrarix.ui.dailog.PayCallback;

class ShopConfirmDialogCallback implements PayCallback {

    final ShopConfirm confirm;

    ShopConfirmDialogCallback(ShopConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onPay(String password, int type) {
        confirm.createOrder(password, 1);
    }
}
