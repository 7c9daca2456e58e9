/*
 * The ShopConfirmAll counterpart of the single-order address click. Each tap adds a new
 * SelfShopCartAddress, given that screen's attached fragment, into fr_main without closing
 * anything.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.norrarix.R;
import com.norrarix.ui.fragment.SelfShopCartAddress;
import com.norrarix.utils.FragmentUtils;

class ShopConfirmAllAddressClick implements OnClickListener {

    final ShopConfirmAll all;

    ShopConfirmAllAddressClick(ShopConfirmAll all) {
        this.all = all;
    }

    @Override
    public void onClick(View v) {
        SelfShopCartAddress address = new SelfShopCartAddress(all.attachedFragment);
        FragmentUtils.addFragment(R.id.fr_main, address);
    }
}
