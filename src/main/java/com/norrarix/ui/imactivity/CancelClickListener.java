/*
 * Cancels the request-description dialog in AddContactActivity by hiding the soft keyboard first
 * and then dismissing the dialog.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final AddContactActivity activity;

    CancelClickListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(activity);
        activity.descriptionDialog.dismiss();
    }
}
