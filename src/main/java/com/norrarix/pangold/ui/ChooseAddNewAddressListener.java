/*
 * Starts SelfAddAddActivity from ChooseAddActivity with a null second argument when its control is
 * clicked.
 */
package com.norrarix.pangold.ui;

import android.view.View;

class ChooseAddNewAddressListener implements View.OnClickListener {
    final ChooseAddActivity activity;

    ChooseAddNewAddressListener(ChooseAddActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        SelfAddAddActivity.start(activity, null);
    }
}
