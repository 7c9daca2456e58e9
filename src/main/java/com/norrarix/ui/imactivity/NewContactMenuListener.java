/*
 * Handles a popup menu entry of the contact list by starting HomeActivity with argument 2,
 * finishing the current activity, and dismissing the popup.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.norrarix.ui.activity.HomeActivity;

class NewContactMenuListener implements View.OnClickListener {

    final ContactListFragment fragment;

    NewContactMenuListener(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.start(fragment.getActivity(), 2);
        fragment.getActivity().finish();
        fragment.popupWindow.dismiss();
    }
}
