/*
 * From the settle screen, opens the address list by adding a SelfShopCartAddress, built with the
 * settle screen's parentFragment, to the fr_main container.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

class SettleAddressClickListener implements View.OnClickListener {
    final SelfShopCartSettle settleFragment;

    SettleAddressClickListener(SelfShopCartSettle pSettle) {
        settleFragment = pSettle;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.addFragment(R.id.fr_main, new SelfShopCartAddress(settleFragment.parentFragment));
    }
}
