/*
 * Closes the address list screen by passing SelfShopCartAddress.parentFragment to
 * FragmentUtils.closeFragment when the view it is set on is clicked.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class CloseClickListener implements View.OnClickListener {
    final SelfShopCartAddress addressFragment;

    CloseClickListener(SelfShopCartAddress pAddress) {
        addressFragment = pAddress;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(addressFragment.parentFragment);
    }
}
