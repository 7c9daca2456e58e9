/*
 * Sends a friend request for one search result row, hiding the soft keyboard first.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class AddFriendClickListener implements View.OnClickListener {

    final FriendSearchAdapter adapter;
    final int position;

    AddFriendClickListener(FriendSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(adapter.activity);
        // The position is captured when the row is bound, so it must still index the adapter's
        // friends list when the click arrives; the id becomes a string by concatenation.
        adapter.activity.addFriend(adapter.friends.get(position).getId() + "");
    }
}
