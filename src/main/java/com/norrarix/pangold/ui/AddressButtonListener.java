/*
 * Routes clicks from an address row's edit and clear buttons to the owning ChooseAddActivity,
 * passing the row position captured when the listener was built; any other view id is ignored.
 */
package com.norrarix.pangold.ui;

import android.view.View;

import com.norrarix.R;

class AddressButtonListener implements View.OnClickListener {
    final ChooseAddActivity activity;
    int position;

    public AddressButtonListener(ChooseAddActivity act, int position) {
        activity = act;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.editAddress:
            activity.editAddress(position);
            return;
        case R.id.b_clear:
            activity.deleteAddress(position);
            return;
        default:
            return;
        }
    }
}
