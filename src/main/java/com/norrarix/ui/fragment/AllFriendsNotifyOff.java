/*
 * Runnable that, when run, has the chooser's list adapter call notifyDataSetChanged so the
 * expandable list redraws from the chooser's current state arrays.
 */
package com.norrarix.ui.fragment;

class AllFriendsNotifyOff implements Runnable {
	final AmuseGroupClickListener listener;
	AllFriendsNotifyOff(AmuseGroupClickListener listener)
	{
		this.listener = listener;
	}
	public void run() {
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}
}
