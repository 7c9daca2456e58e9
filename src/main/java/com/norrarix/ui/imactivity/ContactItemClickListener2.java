/*
 * Opens a one-to-one chat with the contact tapped in the contact list.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.easemob.easeui.domain.EaseUser;

class ContactItemClickListener2 implements AdapterView.OnItemClickListener {

    final ContactListFragment fragment;

    ContactItemClickListener2(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is cast to EaseUser, so the list's adapter must supply EaseUser items; its
        // username becomes the userId extra for ChatActivity.
        EaseUser user = (EaseUser) fragment.listView.getItemAtPosition(position);
        String username = user.getUsername();
        fragment.startActivity(new Intent(fragment.getActivity(), ChatActivity.class).putExtra("userId", username));
    }
}
