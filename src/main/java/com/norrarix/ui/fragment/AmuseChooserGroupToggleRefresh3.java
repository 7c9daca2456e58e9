/*
 * Posted when section 1 is selected; tells the chooser's list adapter to redraw so the header icon
 * updates.
 */
package com.norrarix.ui.fragment;

class AmuseChooserGroupToggleRefresh3 implements Runnable {

	final AmuseChooserGroupClickListener listener;

	AmuseChooserGroupToggleRefresh3(AmuseChooserGroupClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}

}
