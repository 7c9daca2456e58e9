/*
 * Runnable that, when run, has the chooser's list adapter call notifyDataSetChanged so friend rows
 * redraw their tick icons.
 */
package com.norrarix.ui.fragment;

class FriendItemOnNotifier implements Runnable {
	final AmuseChildClickListener parent;
	FriendItemOnNotifier(AmuseChildClickListener parent)
	{
		this.parent = parent;
	}
	public void run() {
		// 部分好友子项打开通知
		this.parent.adapter.chooser.listAdapter.notifyDataSetChanged();
	}
}
