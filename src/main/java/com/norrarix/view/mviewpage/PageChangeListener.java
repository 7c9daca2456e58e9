/*
 * Keeps an MViewPager looping and its dots in step with the page shown. onPageSelected maps the
 * page to a real index, moves the enabled dot there and stores it in currentIndex. Once scrolling
 * is idle, onPageScrollStateChanged jumps without animation from the last page to page 1, and from
 * page 0 to the second-to-last page.
 */
package com.norrarix.view.mviewpage;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	
	final MViewPager pager;
	int position;
	final LinearLayout indicators;
	
	PageChangeListener(MViewPager pager,LinearLayout indicators) {
		super();
		this.pager = pager;
		this.indicators = indicators;
		position = 0;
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
		int dotIndex = pager.toRealPosition(position);
		
		indicators.getChildAt(pager.currentIndex).setEnabled(false);
		indicators.getChildAt(dotIndex).setEnabled(true);
		pager.currentIndex = dotIndex;
	}
}
