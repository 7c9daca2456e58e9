/*
 * Receives the parsed address list. When the AddressBean is present, its status is "Success" and
 * it holds at least one address, that list replaces the fragment's addresses and a new
 * AddressListAdapter is set on addressList.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AddressBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class AddressListCallback implements ResultListener {
    final SelfShopCartAddress addressFragment;

    AddressListCallback(SelfShopCartAddress pAddress) {
        addressFragment = pAddress;
    }

    @Override
    public void onResult(HttpResult result) {
        AddressBean bean = (AddressBean) result.data;
        if (bean != null) {
            if (bean.getStatus().equals("Success")) {
                // An empty list changes nothing, so the rows shown before stay on screen.
                if (bean.getAddress().size() > 0) {
                    addressFragment.addresses = bean.getAddress();
                    addressFragment.adapter = new AddressListAdapter(addressFragment);
                    addressFragment.addressList.setAdapter(addressFragment.adapter);
                }

            }
        }
    }
}
