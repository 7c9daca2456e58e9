/*
 * Click handler for a dialog button: it asks the settings center to update sex to 0, then
 * dismisses the dialog.
 */
package com.norrarix.ui.fragment;

import android.app.Dialog;
import android.view.View;

class SelfSetingCenterLogoutClickListener implements View.OnClickListener {

    final SelfSetingCenter center;
    final Dialog dialog;

    SelfSetingCenterLogoutClickListener(SelfSetingCenter center, Dialog dialog) {
        this.center = center;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        center.updateSex(0);
        dialog.dismiss();

    }
}
