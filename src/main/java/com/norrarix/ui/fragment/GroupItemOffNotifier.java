/*
 * Runnable that, when run, has the chooser's list adapter call notifyDataSetChanged so group rows
 * redraw their tick icons.
 */
package com.norrarix.ui.fragment;

class GroupItemOffNotifier implements Runnable {
	final AmuseChildClickListener parent;
	GroupItemOffNotifier(AmuseChildClickListener parent)
	{
		this.parent = parent;
	}
	public void run() {
		// 群组子项关闭通知
		this.parent.adapter.chooser.listAdapter.notifyDataSetChanged();
	}
}
