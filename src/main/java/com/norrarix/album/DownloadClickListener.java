/*
 * Starts a download of one pager image through ImageHelper.downloadImage, using the adapter's
 * context, when the download button is tapped.
 */
package com.norrarix.album;

import android.view.View;

/**
 * 
 *    类名称：DownloadClickListener
 */
class DownloadClickListener implements View.OnClickListener {
	
	final ImagePagerAdapter adapter;
	final String imagePath;
	
	 DownloadClickListener(ImagePagerAdapter adapter, String imagePath) {
		this.adapter = adapter;
		this.imagePath = imagePath;
	}

	@Override
	public void onClick(View v) {
		ImageHelper.downloadImage(adapter.context, imagePath);
		
	}

}
