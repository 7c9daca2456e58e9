/*
 * After a failed page load, clears isLoading so a later scroll can retry. It also hides the
 * progress bar and the footer, then shows a network-failure toast.
 */
package com.norrarix.ui.imactivity;

import android.view.View;
import android.widget.Toast;

class PublicGroupsLoadFailedRunnable implements Runnable {
	final GroupsLoader parent;

	PublicGroupsLoadFailedRunnable(GroupsLoader parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.activity.isLoading = false;
		parent.activity.progressBar.setVisibility(View.INVISIBLE);
		parent.activity.loadingAllLayout.setVisibility(View.GONE);
		Toast.makeText(parent.activity, "加载数据失败，请检查网络或稍后重试", Toast.LENGTH_SHORT).show();
	}
}
