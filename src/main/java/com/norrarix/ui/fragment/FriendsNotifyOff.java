/*
 * Runnable that, when run, has the chooser's list adapter call notifyDataSetChanged so the "部分好友"
 * header and its rows redraw.
 */
package com.norrarix.ui.fragment;

class FriendsNotifyOff implements Runnable {
	final AmuseGroupClickListener listener;
	FriendsNotifyOff(AmuseGroupClickListener listener)
	{
		this.listener = listener;
	}
	public void run() {
		// 部分好友关闭
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}
}
