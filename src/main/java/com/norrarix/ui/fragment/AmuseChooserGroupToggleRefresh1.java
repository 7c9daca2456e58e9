/*
 * Posted when section 0 is deselected; tells the chooser's list adapter to redraw so the header
 * icon updates.
 */
package com.norrarix.ui.fragment;

class AmuseChooserGroupToggleRefresh1 implements Runnable {

	final AmuseChooserGroupClickListener listener;

	AmuseChooserGroupToggleRefresh1(AmuseChooserGroupClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}

}
