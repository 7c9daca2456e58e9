/*
 * Sends clicks on an address row's edit or clear button to SelfShopCartAddress.editAddress or
 * deleteAddress, for the row position fixed when the listener was built.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;

class AddressButtonClickListener implements View.OnClickListener {
    final SelfShopCartAddress addressFragment;
    int position;

    public AddressButtonClickListener(SelfShopCartAddress pAddress, int pPosition) {
        addressFragment = pAddress;
        position = pPosition;
    }

    @Override
    public void onClick(View v) {
        // The view id picks the action, so one class serves both buttons; a click from any other
        // view does nothing.
        switch (v.getId()) {
            case R.id.editAddress:
                addressFragment.editAddress(position);
                break;
            case R.id.b_clear:
                addressFragment.deleteAddress(position);
                break;
            default:
                break;
        }
    }
}
