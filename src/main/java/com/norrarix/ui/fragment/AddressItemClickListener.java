/*
 * Choosing a row in the address list passes that address to each attached consumer: the settle,
 * cjDetail, confirm and confirm-all fragments, with null ones skipped. It then closes the list's
 * parent fragment.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.utils.FragmentUtils;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final SelfShopCartAddress addressFragment;

    AddressItemClickListener(SelfShopCartAddress pAddress) {
        addressFragment = pAddress;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (addressFragment.settleFragment != null) {
            addressFragment.settleFragment.setAddress(addressFragment.addresses.get(position));
        }
        if (addressFragment.cjDetail != null) {
            addressFragment.cjDetail.onAddressChosen(addressFragment.addresses.get(position));
        }
        if (addressFragment.confirmFragment != null) {
            addressFragment.confirmFragment.setAddress(addressFragment.addresses.get(position));
        }
        if (addressFragment.confirmAllFragment != null) {
            addressFragment.confirmAllFragment.setAddress(addressFragment.addresses.get(position));
        }
        // Closing comes last, so every consumer already holds the chosen address when the list
        // screen goes away.
        FragmentUtils.closeFragment(addressFragment.parentFragment);
    }
}
