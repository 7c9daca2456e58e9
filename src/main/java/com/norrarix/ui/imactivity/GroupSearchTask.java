/*
 * Looks up one group on the EaseMob server by the id typed in the search field and stores it in
 * the static selectedGroup. It then posts a success or an error runnable to the UI thread. Both
 * runnables close this task's dialog.
 */
package com.norrarix.ui.imactivity;

import android.app.ProgressDialog;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

class GroupSearchTask implements Runnable {
	final PublicGroupsSeachActivity activity;
	final ProgressDialog dialog;

	GroupSearchTask(PublicGroupsSeachActivity activity, ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		try {
			// The server call blocks; this task touches views only through runOnUiThread.
			PublicGroupsSeachActivity.selectedGroup = EMGroupManager.getInstance().getGroupFromServer(activity.searchIdInput.getText().toString());
			activity.runOnUiThread(new GroupSearchSuccessRunnable(this));
		} catch (final EaseMobException e) {
			e.printStackTrace();
			activity.runOnUiThread(new GroupSearchErrorRunnable(this, e));
		}
	}
}
