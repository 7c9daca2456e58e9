/*
 * Runs the submit button of the cart settlement. It requires a non-blank address, then opens the
 * pay dialog, pays at once or asks the user to set a pay password, depending on a stored
 * "haspaypwd" flag and the order's pay money.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.ui.dailog.PayDialogHelper;

class SubmitClick implements View.OnClickListener {
    final SelfShopCartSettle settle;

    SubmitClick(SelfShopCartSettle settle) {
        this.settle = settle;
    }

    @Override
    public void onClick(View v) {
        //提交
        String pwd2 = settle.messageEdit.getText().toString();
        // trim makes an address of only spaces count as empty, e.g. "  " becomes "" and shows the
        // toast.
        if (settle.addressView.getText().toString().trim().equals("") || null == settle.addressView) {
            ToastUtils.showToast("没有选择输入地址");
            return;
        }
        // With no order loaded the click does nothing.
        if (settle.order != null) {

            if (PrefsUtils.getBoolean2(settle.getActivity(), "haspaypwd", false)) {
                // A positive pay money shows the dialog; zero or less pays at once with an empty
                // password.
                if (settle.order.getPayMoney() > 0) {
                    PayDialogHelper.showWithTypes(settle.getActivity(), settle.order.getItemMoney() + "", new SelfShopCartPasswordCallback(this, pwd2), 2, settle.order.getItemTzs() + "", settle.order.getPayMoney() + "");
                } else {
                    settle.pay("", pwd2);
                }

            } else {
                settle.showPasswordDialog();
            }
        }
    }
}
