/*
 * Runnable that, when run, has the chooser's list adapter call notifyDataSetChanged so friend rows
 * redraw their tick icons.
 */
package com.norrarix.ui.fragment;

class FriendItemOffNotifier implements Runnable {
	final AmuseChildClickListener parent;
	FriendItemOffNotifier(AmuseChildClickListener parent)
	{
		this.parent = parent;
	}
	public void run() {
		// 部分好友子项关闭通知
		this.parent.adapter.chooser.listAdapter.notifyDataSetChanged();
	}
}
