/*
 * Whenever a page is selected, writes the page number over the total in activity.imageUris into
 * the viewer's indexText.
 */
package com.norrarix.album;

import android.support.v4.view.ViewPager;

/**
 * 
 *    类名称：ImagePageChangeListener
 *    类描述：查看大图翻页时更新页码，例如 "2/5"
 */
class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

	final ImageShowActivity activity;

	ImagePageChangeListener(ImageShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// position is zero-based, so the third of five pages (position 2) shows "3/5".
		activity.indexText.setText((position + 1) + "/" + activity.imageUris.size());
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}
