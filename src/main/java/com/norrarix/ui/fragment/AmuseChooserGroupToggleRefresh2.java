/*
 * Posted when section 1 is deselected; tells the chooser's list adapter to redraw so the header
 * icon updates.
 */
package com.norrarix.ui.fragment;

class AmuseChooserGroupToggleRefresh2 implements Runnable {

	final AmuseChooserGroupClickListener listener;

	AmuseChooserGroupToggleRefresh2(AmuseChooserGroupClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}

}
