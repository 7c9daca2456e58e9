/*
 * On each tap, constructs a new CreateReceipt with the confirm screen's attached fragment and adds
 * it into fr_main. The current screen stays open.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.norrarix.R;
import com.norrarix.ui.fragment.CreateReceipt;
import com.norrarix.utils.FragmentUtils;

class ShopConfirmReceiptClick implements OnClickListener {

    final ShopConfirm confirm;

    ShopConfirmReceiptClick(ShopConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onClick(View v) {
        CreateReceipt receipt = new CreateReceipt(confirm.attachedFragment);
        FragmentUtils.addFragment(R.id.fr_main, receipt);
    }

}
