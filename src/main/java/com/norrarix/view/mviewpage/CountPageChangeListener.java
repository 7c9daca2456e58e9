/*
 * Keeps an MViewPagerCount looping and its text counter current. onPageSelected records the page,
 * turns it into a real index, shows it as "index/pictures" and stores it in currentIndex2.
 * onPageScrollStateChanged waits until scrolling is idle, then jumps without animation from an
 * edge copy to the matching real page.
 */
package com.norrarix.view.mviewpage;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class CountPageChangeListener implements ViewPager.OnPageChangeListener {

	final MViewPagerCount pager;
	int position;
	final TextView textView;
	final int total;

	CountPageChangeListener(MViewPagerCount pager, TextView textView, int total) {
		super();
		this.pager = pager;
		this.textView = textView;
		this.total = total;
		this.position = 0;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			if (position == (pager.getAdapter().getCount() - 1)) {
				pager.setCurrentItem(1, false);
			} else if (position == 0) {
				pager.setCurrentItem(pager.getAdapter().getCount() - 2, false);
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		this.position = position;
		int tempPosition = pager.toRealPosition(position);
		// total is the padded page count, so with 5 pages a real index of 2 reads "3/3".
		textView.setText((tempPosition + 1) + "/" + (total - 2));
		pager.currentIndex2 = tempPosition;
	}
}
