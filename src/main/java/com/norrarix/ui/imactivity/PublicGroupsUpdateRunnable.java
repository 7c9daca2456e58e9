/*
 * Applies one fetched page on the UI thread. It appends the page to groups and advances the cursor
 * when the page is non-empty. It then builds the adapter on the first pass, while hasMore is set,
 * or refreshes the adapter on later passes.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.easemob.chat.EMCursorResult;

import java.util.List;

class PublicGroupsUpdateRunnable implements Runnable {
	final GroupsLoader parent;
	final List list;
	final EMCursorResult result;

	PublicGroupsUpdateRunnable(GroupsLoader parent, List list, EMCursorResult result) {
		this.parent = parent;
		this.list = list;
		this.result = result;
	}

	@Override
	public void run() {
		parent.activity.searchBtn.setVisibility(View.VISIBLE);
		parent.activity.groups.addAll(list);
		// An empty page leaves the cursor unchanged; a full page of 20 shows the loading footer.
		if (list.size() != 0) {
			parent.activity.cursor = result.getCursor();
			if (list.size() == 20) {
				parent.activity.loadingAllLayout.setVisibility(View.VISIBLE);
			}
		}
		// hasMore works as a first-page flag. Clearing it sends every later page to the notify
		// branch, which relies on the adapter created here.
		if (parent.activity.hasMore) {
			parent.activity.progressBar.setVisibility(View.INVISIBLE);
			parent.activity.hasMore = false;
			parent.activity.adapter = new PublicGroupsAdapter(parent.activity, parent.activity, 1,
					parent.activity.groups);
			parent.activity.groupList.setAdapter(parent.activity.adapter);
		} else {
			// On a later page of, say, 7 groups, the footer becomes a "No more data" note and
			// isFirstLoading is cleared, so the scroll listener stops loading. A short first page
			// does not reach this check.
			if (list.size() < 20) {
				parent.activity.isFirstLoading = false;
				parent.activity.loadingAllLayout.setVisibility(View.VISIBLE);
				parent.activity.loadingBar.setVisibility(View.GONE);
				parent.activity.loadingText.setText("No more data");
			}
			parent.activity.adapter.notifyDataSetChanged();
		}
		// Cleared last, so no new load starts until the list has been updated.
		parent.activity.isLoading = false;
	}
}
