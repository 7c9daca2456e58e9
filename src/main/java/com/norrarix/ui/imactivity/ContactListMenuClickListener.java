/*
 * Routes clicks on the contact list's menu entries to screens: the view id picks
 * AddContactActivity, NewFriendsMsgActivity or GroupsActivity, each started from the owning
 * fragment, and any other id is ignored.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;

import com.norrarix.R;

public class ContactListMenuClickListener implements android.view.View.OnClickListener {

    final ContactListFragment fragment;

    protected ContactListMenuClickListener(ContactListFragment contactlistfragment) {
        super();
        fragment = contactlistfragment;
    }

    @Override
    public void onClick(View view) {
        // One listener instance can serve several views because the choice rests only on the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.application_add:
                fragment.startActivity(new Intent(fragment.getActivity(), AddContactActivity.class));
                break;
            case R.id.application_item:
                fragment.startActivity(new Intent(fragment.getActivity(), NewFriendsMsgActivity.class));
                break;
            case R.id.group_item:// 群聊
                fragment.startActivity(new Intent(fragment.getActivity(), GroupsActivity.class));
                break;
            default:
                break;
        }
    }
}
