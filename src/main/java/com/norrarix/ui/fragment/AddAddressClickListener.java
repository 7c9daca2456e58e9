/*
 * Opens the add-address screen from the address list: on click it adds a new SelfAddAddress, given
 * null and the list's parentFragment, to the fr_main container.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

class AddAddressClickListener implements View.OnClickListener {
    final SelfShopCartAddress addressFragment;

    AddAddressClickListener(SelfShopCartAddress pAddress) {
        addressFragment = pAddress;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.addFragment(R.id.fr_main, new SelfAddAddress(null, addressFragment.parentFragment));
    }
}
