/*
 * Dismisses the loading dialog, then installs a new AddressListAdapter over the received
 * addresses.
 */
package com.norrarix.pangold.ui;

import com.norrarix.bean.AddressBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ChooseAddResultHandler implements ResultListener {
    final ChooseAddActivity activity;

    ChooseAddResultHandler(ChooseAddActivity act) {
        activity = act;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        AddressBean bean = (AddressBean) result.data;
        // A null bean, a null list or an empty list leaves the current addresses and adapter as
        // they were, so a list already on screen stays shown.
        if (bean != null && bean.getAddress() != null && bean.getAddress().size() > 0) {
            activity.addresses = bean.getAddress();
            activity.adapter = new AddressListAdapter(activity);
            activity.addressList.setAdapter(activity.adapter);
        }
    }
}
