/*
 * Click handler for a dialog button in the settings center. It dismisses the dialog, then asks the
 * center to update sex to 1.
 */
package com.norrarix.ui.fragment;

import android.app.Dialog;
import android.view.View;

class SelfSetingCenterCancelClickListener implements View.OnClickListener {

    final SelfSetingCenter center;
    final Dialog dialog;

    SelfSetingCenterCancelClickListener(SelfSetingCenter center, Dialog dialog) {
        this.center = center;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        center.updateSex(1);
    }
}
