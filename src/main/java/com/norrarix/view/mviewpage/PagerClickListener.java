/*
 * Click listener that passes a tap to the pager's notifyClick, which reports the current index to
 * any registered listener.
 */
package com.norrarix.view.mviewpage;

import android.view.View;

class PagerClickListener implements View.OnClickListener {

	final PicPagerAdapter adapter;
	final MViewPager pager;

	PagerClickListener(PicPagerAdapter adapter, MViewPager pager) {
		super();
		this.adapter = adapter;
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.notifyClick();
	}

}
