/*
 * Back button for ShopConfirmAll. A tap closes that screen's attached fragment through
 * FragmentUtils.closeFragment and does nothing else.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.norrarix.utils.FragmentUtils;

class ShopConfirmAllBackListener implements OnClickListener {

    final ShopConfirmAll all;

    ShopConfirmAllBackListener(ShopConfirmAll all) {
        this.all = all;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(all.attachedFragment);
    }
}
