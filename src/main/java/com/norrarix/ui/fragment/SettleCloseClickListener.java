/*
 * Closes the settle screen by passing its parentFragment to FragmentUtils.closeFragment when the
 * view it is set on is clicked.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class SettleCloseClickListener implements View.OnClickListener {
    final SelfShopCartSettle settleFragment;

    SettleCloseClickListener(SelfShopCartSettle pSettle) {
        settleFragment = pSettle;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(settleFragment.parentFragment);
    }
}
