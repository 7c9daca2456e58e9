/*
 * Handles the new-group popup entry: starts NewGroupActivity from the fragment's host activity and
 * then dismisses the popup.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;

class NewGroupMenuListener implements View.OnClickListener {

    final ContactListFragment fragment;

    NewGroupMenuListener(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().startActivity(new Intent(fragment.getContext(), NewGroupActivity.class));
        fragment.popupWindow.dismiss();
    }
}
