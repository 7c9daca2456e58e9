/*
 * On each tap, constructs a new CreateReceipt fragment with ShopConfirmAll's attached fragment and
 * adds it into the fr_main container without closing the current one.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.norrarix.R;
import com.norrarix.ui.fragment.CreateReceipt;
import com.norrarix.utils.FragmentUtils;

class ShopConfirmAllReceiptClick implements OnClickListener {

    final ShopConfirmAll all;

    ShopConfirmAllReceiptClick(ShopConfirmAll all) {
        this.all = all;
    }

    @Override
    public void onClick(View v) {
        CreateReceipt receipt = new CreateReceipt(all.attachedFragment);
        FragmentUtils.addFragment(R.id.fr_main, receipt);
    }

}
