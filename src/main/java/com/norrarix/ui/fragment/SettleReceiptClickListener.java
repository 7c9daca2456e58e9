/*
 * From the settle screen, opens the receipt screen by adding a CreateReceipt, built with the
 * settle screen's parentFragment, to the fr_main container.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

class SettleReceiptClickListener implements View.OnClickListener {
    final SelfShopCartSettle settleFragment;

    SettleReceiptClickListener(SelfShopCartSettle pSettle) {
        settleFragment = pSettle;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.addFragment(R.id.fr_main, new CreateReceipt(settleFragment.parentFragment));
    }
}
