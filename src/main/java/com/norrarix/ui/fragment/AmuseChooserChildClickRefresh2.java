/*
 * Posted to the UI thread when a group row is selected; tells the chooser's list adapter to redraw
 * its rows.
 */
package com.norrarix.ui.fragment;

class AmuseChooserChildClickRefresh2 implements Runnable {

	final AmuseChooserChildClickListener listener;

	AmuseChooserChildClickRefresh2(AmuseChooserChildClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.adapter.chooser.listAdapter.notifyDataSetChanged();
	}

}
