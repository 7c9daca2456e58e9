/*
 * Runnable that, when run, has the chooser's list adapter call notifyDataSetChanged so the "群组"
 * header and its rows redraw.
 */
package com.norrarix.ui.fragment;

class GroupNotifyOff implements Runnable {
	final AmuseGroupClickListener listener;
	GroupNotifyOff(AmuseGroupClickListener listener)
	{
		this.listener = listener;
	}
	public void run() {
		// 群组关闭
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}
}
