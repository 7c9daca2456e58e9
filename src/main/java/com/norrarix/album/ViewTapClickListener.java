package com.norrarix.album;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * PhotoView reports a single tap as a view tap (its attacher takes the view's touches); this hands
 * it on to the click listener set on BigImageView.
 */
class ViewTapClickListener implements PhotoViewAttacher.OnViewTapListener {

	final View view;
	final View.OnClickListener listener;

	ViewTapClickListener(View view, View.OnClickListener listener) {
		this.view = view;
		this.listener = listener;
	}

	@Override
	public void onViewTap(View v, float x, float y) {
		// Passes the stored view, not the tapped one, so the listener sees its own view; tap
		// coordinates are dropped.
		listener.onClick(view);
	}

}
