/*
 * Shows a found group on the UI thread: it closes the dialog, reveals the result row and fills it
 * with the group name.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class GroupSearchSuccessRunnable implements Runnable {
	final GroupSearchTask parent;

	GroupSearchSuccessRunnable(GroupSearchTask parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.dialog.dismiss();
		parent.activity.searchedGroupLayout.setVisibility(View.VISIBLE);
		// Reads the static selectedGroup that GroupSearchTask assigned just before posting this
		// runnable.
		parent.activity.nameView.setText(PublicGroupsSeachActivity.selectedGroup.getGroupName());
	}
}
