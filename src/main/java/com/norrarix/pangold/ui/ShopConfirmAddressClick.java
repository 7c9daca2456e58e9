/*
 * On each tap, adds a SelfShopCartAddress fragment, built with the confirm screen's attached
 * fragment, into the fr_main container. The confirm screen is not closed.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.norrarix.R;
import com.norrarix.ui.fragment.SelfShopCartAddress;
import com.norrarix.utils.FragmentUtils;

class ShopConfirmAddressClick implements OnClickListener {

    final ShopConfirm confirm;

    ShopConfirmAddressClick(ShopConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onClick(View v) {
        SelfShopCartAddress address = new SelfShopCartAddress(confirm.attachedFragment);
        FragmentUtils.addFragment(R.id.fr_main, address);
    }
}
