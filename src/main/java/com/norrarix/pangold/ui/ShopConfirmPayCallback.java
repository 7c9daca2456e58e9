/*
 * Forwards a payment choice to ShopConfirmAll.createOrder with the string from onPay and the index
 * fixed at construction; the int passed to onPay is not used.
 */
package com.norrarix.pangold.ui;

import com.norrarix.ui.dailog.PayCallback;

class ShopConfirmPayCallback implements PayCallback {
    final ShopConfirmAll shop;
    final int index;

    ShopConfirmPayCallback(ShopConfirmAll shopConfirmAll, int i) {
        this.shop = shopConfirmAll;
        this.index = i;
    }

    @Override
    public void onPay(String str, int i) {
        this.shop.createOrder(str, this.index);
    }
}
