/*
 * On tap, calls ShopConfirm.checkPayPwd with the host activity and the order's pay money turned
 * into a string.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.View.OnClickListener;

class ShopConfirmPayClick implements OnClickListener {

    final ShopConfirm confirm;

    ShopConfirmPayClick(ShopConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onClick(View v) {
        confirm.checkPayPwd(confirm.getActivity(), confirm.order.getPayMoney() + "");
    }

}
