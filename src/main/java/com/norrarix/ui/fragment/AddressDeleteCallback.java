/*
 * Handles the server reply to an address delete. On a "Success" detail it removes the entry at the
 * stored position from the fragment's shared addresses list and refreshes the adapter. It then
 * resets each attached settle, confirm and confirm-all fragment to the new first address, or to
 * null when the list is empty. Any other reply only shows a toast.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class AddressDeleteCallback implements ResultListener {
    final SelfShopCartAddress addressFragment;
    final int position;

    AddressDeleteCallback(SelfShopCartAddress pAddress, int pPosition) {
        addressFragment = pAddress;
        position = pPosition;
    }

    @Override
    public void onResult(HttpResult result) {
        if ("Success".equals(result.detail)) {
            // position is the index captured when the delete was requested, so the list must still
            // be in that order; remove(int) shifts every later entry down by one.
            addressFragment.addresses.remove(position);
            if (addressFragment.adapter != null) {
                addressFragment.adapter.notifyDataSetChanged();
            }
            if (addressFragment.settleFragment != null) {

                // Example: deleting the only address leaves size 0, so null is passed; deleting
                // index 0 of three makes the former index 1 the new selection.
                if (addressFragment.addresses.size() == 0) {
                    addressFragment.settleFragment.setAddress(null);
                } else {
                    addressFragment.settleFragment.setAddress(addressFragment.addresses.get(0));
                }

            }
            if (addressFragment.confirmFragment != null) {
                if (addressFragment.addresses.size() == 0) {
                    addressFragment.confirmFragment.setAddress(null);
                } else {
                    addressFragment.confirmFragment.setAddress(addressFragment.addresses.get(0));
                }
            }
            if (addressFragment.confirmAllFragment != null) {
                if (addressFragment.addresses.size() == 0) {
                    addressFragment.confirmAllFragment.setAddress(null);
                } else {
                    addressFragment.confirmAllFragment.setAddress(addressFragment.addresses.get(0));
                }
            }

        } else {
            ToastUtils.showToast("");
        }
    }
}
