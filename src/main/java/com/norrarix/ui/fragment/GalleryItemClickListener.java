/*
 * Gallery click listener for the raise page; every position click posts an
 * AmuseLVRaiseProgressTask on the UI thread, whatever the position.
 */
package com.norrarix.ui.fragment;

import com.norrarix.widget.OnPositionClickListener;

class GalleryItemClickListener implements OnPositionClickListener {

	final AmuseLVRaise raise;

	GalleryItemClickListener(AmuseLVRaise raise) {
		this.raise = raise;
	}

	@Override
	public void onPositionClick(int position) {
		raise.runOnUiThread(new AmuseLVRaiseProgressTask(this));
	}

}
