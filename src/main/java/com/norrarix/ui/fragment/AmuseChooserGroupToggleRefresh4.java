/*
 * Posted when the section 2 flag is cleared; tells the chooser's list adapter to redraw its arrow
 * and rows.
 */
package com.norrarix.ui.fragment;

class AmuseChooserGroupToggleRefresh4 implements Runnable {

	final AmuseChooserGroupClickListener listener;

	AmuseChooserGroupToggleRefresh4(AmuseChooserGroupClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}

}
