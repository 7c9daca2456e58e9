/*
 * Handles the add-contact entry of the contact list's popup menu by opening AddContactActivity.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;

class AddContactMenuListener implements View.OnClickListener {

    final ContactListFragment fragment;

    AddContactMenuListener(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), AddContactActivity.class));
        // The popup is dismissed after the new activity is started, so the fragment's popupWindow
        // must already be set.
        fragment.popupWindow.dismiss();

    }
}
