/*
 * Click listener that passes a tap to the pager's notifyClick, which reports the current picture
 * index to any registered index listener.
 */
package com.norrarix.view.mviewpage;

import android.view.View;

class BanerPagerClickListener implements View.OnClickListener {

	final BanerPagerAdapter adapter;
	final MViewPager pager;

	BanerPagerClickListener(BanerPagerAdapter adapter, MViewPager pager) {
		super();
		this.adapter = adapter;
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.notifyClick();
	}

}
