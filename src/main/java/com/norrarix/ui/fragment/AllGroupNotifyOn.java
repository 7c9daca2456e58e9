/*
 * Runnable that, when run, has the chooser's list adapter call notifyDataSetChanged so the list
 * redraws with the updated header states.
 */
package com.norrarix.ui.fragment;

class AllGroupNotifyOn implements Runnable {
	final AmuseGroupClickListener listener;
	AllGroupNotifyOn(AmuseGroupClickListener listener)
	{
		this.listener = listener;
	}
	public void run() {
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}
}
