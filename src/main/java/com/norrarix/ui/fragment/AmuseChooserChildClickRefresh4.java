/*
 * Posted to the UI thread when a friend row is selected; tells the chooser's list adapter to
 * redraw its rows.
 */
package com.norrarix.ui.fragment;

class AmuseChooserChildClickRefresh4 implements Runnable {

	final AmuseChooserChildClickListener listener;

	AmuseChooserChildClickRefresh4(AmuseChooserChildClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}

}
