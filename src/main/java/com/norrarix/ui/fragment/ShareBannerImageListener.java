/*
 * Resizes SelfCenter's backgroundView to the full screen width once its banner image has loaded,
 * keeping the image's aspect ratio. The other loading events do nothing.
 */
package com.norrarix.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;

class ShareBannerImageListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {

	private final SelfCenterShareCallback callback;

	ShareBannerImageListener(SelfCenterShareCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// 加载完刷新布局大小
		float w = loadedImage.getWidth();
		float h = loadedImage.getHeight();
		// The height scales by the width ratio: a 540x270 bitmap on a 1080-wide screen gives 1080
		// / 540 * 270 = 540. w is a float, so the division is not integer division.
		int imageHeight = (int) (callback.fragment.screenWidth / w * h);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				(int) callback.fragment.screenWidth, imageHeight);
		callback.fragment.backgroundView.setLayoutParams(layoutParams);

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

}
