/*
 * Save handler for the address form. It copies the address, phone and name fields into the
 * activity and rejects the tap with a toast if any required field is empty. Otherwise it adds a
 * new address or updates the existing one.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.norrarix.utils.ToastUtils;

class SelfAddClickListener implements OnClickListener {

    final SelfAddAddActivity activity;

    SelfAddClickListener(SelfAddAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.locFname = activity.addressDetail.getText().toString();
        activity.contactNo = activity.phoneText.getText().toString();
        activity.receiverName = activity.nameText.getText().toString();
        final boolean checked = activity.defaultCheck.isChecked();

        if (activity.contactNo.equals("")
                || activity.receiverName.equals("")
                || activity.contactNo.equals("")
                || activity.addressInput.getText().toString().equals("")
                || activity.locFname.equals("")) {
            ToastUtils.showToast("请您完善内容");
            return;
        }

        // The default flag is sent as the text True or False. A null activity.address means the
        // form is creating an address rather than editing one.
        String defaultStat = checked ? "True" : "False";
        if (activity.address == null) {
            activity.addAddress(defaultStat);
        } else {
            activity.updateAddress(defaultStat);
        }
    }
}
