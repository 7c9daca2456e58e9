/*
 * Hands the pay tap to ShopConfirmAll.checkPayPwd, passing the host activity and the order's pay
 * money converted to a string.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ShopConfirmAllPayClick implements OnClickListener {

    final ShopConfirmAll all;

    ShopConfirmAllPayClick(ShopConfirmAll all) {
        this.all = all;
    }

    @Override
    public void onClick(View v) {
        all.checkPayPwd(all.getActivity(), all.order.getPayMoney() + "");
    }

}
