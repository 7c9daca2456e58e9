/*
 * Fetches one page of public groups from EaseMob, starting after the activity's cursor. It hands
 * the page, or the failure, to a runnable on the UI thread.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMCursorResult;
import com.easemob.chat.EMGroupInfo;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

class GroupsLoader implements Runnable {
	final PublicGroupsActivity activity;

	GroupsLoader(PublicGroupsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// isLoading is set here and cleared by the update or failure runnable, so the scroll
			// listener cannot start a second load in between.
			activity.isLoading = true;
			// Requests a page of 20 public groups after the cursor.
			EMCursorResult<EMGroupInfo> result = EMGroupManager.getInstance().getPublicGroupsFromServer(20,
					activity.cursor);
			List<EMGroupInfo> groups = result.getData();
			activity.runOnUiThread(new PublicGroupsUpdateRunnable(this, groups, result));
		} catch (EaseMobException e) {
			e.printStackTrace();
			activity.runOnUiThread(new PublicGroupsLoadFailedRunnable(this));
		}
	}
}
