/*
 * Closes the image viewer on any tap; ImagePagerAdapter attaches it to both the thumbnail and the
 * big image of every page.
 */
package com.norrarix.album;

import android.view.View;

/**
 * 
 *    类名称：ImageShowCloseListener
 *    类描述：查看大图Activity点击事件
 */
class ImageShowCloseListener implements View.OnClickListener {
	
	final ImageShowActivity activity;
	
	ImageShowCloseListener(ImageShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
