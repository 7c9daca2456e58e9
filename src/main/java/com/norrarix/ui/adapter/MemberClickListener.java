/*
 * Opens the user detail screen for the member at a fixed position, passing that member's uid as a
 * string. The member is looked up in the adapter's list at click time, not at bind time.
 */
package com.norrarix.ui.adapter;

import android.view.View;

import com.norrarix.ui.imactivity.UserDetailsActivity;

class MemberClickListener implements View.OnClickListener {
    final GroupMembersAdapter adapter;
    final int position;

    MemberClickListener(GroupMembersAdapter _father, int position) {
        this.adapter = _father;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        //跳转到群成员个人信息界面
        UserDetailsActivity.launch(adapter.activity, "" + adapter.members.get(position).getUid());


    }

}
