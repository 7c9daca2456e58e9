/*
 * Shows the local picture at picPath in the activity's header image; ImageUploadCallback posts
 * this to the UI thread after a successful upload.
 */
package com.norrarix.ui.imactivity;

import com.nostra13.universalimageloader.helper.ImageLoaderHelper;

class ImageLoadRunnable implements Runnable {
	final ImageUploadCallback parent;

	ImageLoadRunnable(ImageUploadCallback parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		ImageLoaderHelper.displayImage(parent.picPath, parent.activity.headerImage);
	}
}
