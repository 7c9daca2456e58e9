/*
 * Opens the group chat for a tapped row of the group list. It passes the group id as userId along
 * with a chat type extra, then waits for a result with request code 0.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final GroupsActivity gsa;

    GroupItemClickListener(GroupsActivity activity) {
        this.gsa = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(this.gsa, ChatActivity.class);
        intent.putExtra("chatType", 2);
        // position 0 is the list header
        intent.putExtra("userId", this.gsa.grouplist.get(i - 1).getGroupId());
        this.gsa.startActivityForResult(intent, 0);
    }
}
