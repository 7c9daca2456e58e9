/*
 * Sends a friend request for the query captured when the listener was built, hiding the soft
 * keyboard first; later edits to the input do not change that query.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final AddContactActivity activity;
    final String query;

    SearchClickListener(AddContactActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onClick(View v) {
        com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(activity);
        activity.sendFriendRequest(query);
    }
}
