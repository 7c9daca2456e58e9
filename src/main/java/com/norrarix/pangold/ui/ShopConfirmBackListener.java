/*
 * Back handler for the single-order confirm screen. A tap closes confirm.attachedFragment through
 * FragmentUtils and nothing else happens.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.norrarix.utils.FragmentUtils;

class ShopConfirmBackListener implements OnClickListener {

    final ShopConfirm confirm;

    ShopConfirmBackListener(ShopConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(confirm.attachedFragment);
    }
}
