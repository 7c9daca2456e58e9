/*
 * Posted to the UI thread when a friend row is deselected; tells the chooser's list adapter to
 * redraw its rows.
 */
package com.norrarix.ui.fragment;

class AmuseChooserChildClickRefresh3 implements Runnable {

	final AmuseChooserChildClickListener listener;

	AmuseChooserChildClickRefresh3(AmuseChooserChildClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}

}
