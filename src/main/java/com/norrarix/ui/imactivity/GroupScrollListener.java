package com.norrarix.ui.imactivity;

import android.widget.AbsListView;

class GroupScrollListener implements AbsListView.OnScrollListener {
	final PublicGroupsActivity activity;

	GroupScrollListener(PublicGroupsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The next page loads only when scrolling stops on the last item of a non-empty list, no
		// load is running, and isFirstLoading is still set.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& activity.groupList.getCount() != 0) {
			int lastPos = view.getLastVisiblePosition();
			if (activity.isFirstLoading
					&& !activity.isLoading
					&& lastPos == activity.groupList.getCount() - 1) {
				activity.loadGroups();
			}
		}
	}
}
