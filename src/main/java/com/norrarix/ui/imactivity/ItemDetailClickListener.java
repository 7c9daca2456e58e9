/*
 * Opens the user details screen for the search result at the captured position, passing its id as
 * a string.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class ItemDetailClickListener implements View.OnClickListener {

    final FriendSearchAdapter adapter;
    final int position;

    ItemDetailClickListener(FriendSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UserDetailsActivity.launch(adapter.activity, adapter.friends.get(position) .getId()+"");
    }
}
