/*
 * Forwards a long press on the big image to the pager adapter's handleLongPress with this page's
 * path, and returns false so the press is not reported as consumed.
 */
package com.norrarix.album;

import android.view.View;

/**
 * 
 *    类名称：ImageLongClickListener
 */
class ImageLongClickListener implements View.OnLongClickListener {

	final ImagePagerAdapter adapter;
	final String imagePath;
	 ImageLongClickListener(ImagePagerAdapter adapter, String imagePath) {
		this.adapter = adapter;
		this.imagePath = imagePath;
	}

	@Override
	public boolean onLongClick(View v) {
		adapter.handleLongPress(imagePath);
		return false;
	}

	
}
