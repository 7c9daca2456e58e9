/*
 * Runs on the UI thread after a failed group lookup. It closes the search dialog, clears the
 * shared selectedGroup, hides the result row and shows a toast for the error.
 */
package com.norrarix.ui.imactivity;

import android.view.View;
import android.widget.Toast;

import com.easemob.exceptions.EaseMobException;
import com.norrarix.R;

class GroupSearchErrorRunnable implements Runnable {
	final GroupSearchTask parent;
	final EaseMobException error;

	GroupSearchErrorRunnable(GroupSearchTask parent, EaseMobException error) {
		this.parent = parent;
		this.error = error;
	}

	@Override
	public void run() {
		parent.dialog.dismiss();
		// Clearing the static selection keeps a group from an earlier search from staying selected
		// after this failure.
		PublicGroupsSeachActivity.selectedGroup = null;
		parent.activity.searchedGroupLayout.setVisibility(View.GONE);
		// -1017: the group does not exist
		if (error.getErrorCode() == -1017) {
			Toast.makeText(parent.activity.getApplicationContext(), parent.activity.getResources().getString(R.string.group_not_existed),
					Toast.LENGTH_SHORT).show();
		} else {
			// Every error code other than -1017 lands here and shows the search-failed text joined
			// to the connection-failure text with " : ".
			Toast.makeText(parent.activity.getApplicationContext(), parent.activity.getResources().getString(R.string.group_search_failed) + " : "
					+ parent.activity.getString(R.string.connect_failuer_toast), Toast.LENGTH_SHORT).show();
		}
	}
}
