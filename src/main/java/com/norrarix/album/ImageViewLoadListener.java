/*
 * Follows the full-size load for one pager page and switches its views through the parent
 * listener's fields. The progress bar shows while loading. Success hides the thumbnail and shows
 * the big view, while failure or cancellation hides the progress bar.
 */
package com.norrarix.album;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageViewLoadListener implements
		ImageLoadingListener {
	final BigImageLoadListener parent;

	ImageViewLoadListener(BigImageLoadListener parent) {
		this.parent = parent;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		parent.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		parent.progressBar.setVisibility(View.GONE);
		parent.thumbView.setVisibility(View.GONE);
		parent.bigImageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		if (((ViewPager) parent.pagerView).getCurrentItem() == parent.position) {
		}
		// On failure the loader's memory cache is cleared and the thumbnail stays visible in place
		// of the big view.
		ImageLoaderUtils.clearMemoryCache(parent.adapter.context);
		parent.progressBar.setVisibility(View.GONE);
		parent.thumbView.setVisibility(View.VISIBLE);
		parent.bigImageView.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		parent.progressBar.setVisibility(View.GONE);
	}

}
