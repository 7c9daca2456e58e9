/*
 * Starts the full-size load for one pager page once its thumbnail load has ended. NetworkImageView
 * calls this listener when the thumbnail finishes or fails. It then builds an Image from the
 * stored path and loads that image's URI into the big view. ImageViewLoadListener takes over from
 * there and reads this object's fields to switch the progress bar, thumbnail and big view.
 */
package com.norrarix.album;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class BigImageLoadListener implements
		ImageLoadingListener {
	
	/**
	 * ImageViewLoadListener reads every field here; pagerView and position identify this page
	 * inside the ViewPager.
	 */
	final ImagePagerAdapter adapter;
	final String imagePath;
	final BigImageView bigImageView;
	final ProgressBar progressBar;
	final View pagerView;
	final int position;
	final NetworkImageView thumbView;
	
	BigImageLoadListener(ImagePagerAdapter adapter, String imagePath, BigImageView bigImageView, ProgressBar progressBar, View pagerView, int position, NetworkImageView thumbView) {
		this.adapter = adapter;
		this.imagePath = imagePath;
		this.bigImageView = bigImageView;
		this.progressBar = progressBar;
		this.pagerView = pagerView;
		this.position = position;
		this.thumbView = thumbView;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@SuppressLint("NewApi")
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		Image image = ImageHelper.createImage(imagePath);
		// The big view gets a software layer before its image is set.
		bigImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		bigImageView.setImageUri(image.getImageUri(),
				new ImageViewLoadListener(this));

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// A failed thumbnail still starts the full-size load; the null bitmap is never read by
		// onLoadingComplete.
		onLoadingComplete(imageUri, view, null);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

}
