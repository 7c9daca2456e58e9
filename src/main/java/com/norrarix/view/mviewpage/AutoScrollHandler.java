/*
 * Drives an MViewPager's auto-scroll: each SCORLL message moves one page forward and re-posts
 * itself after 3000 ms, so the loop keeps running until its messages are removed.
 */
package com.norrarix.view.mviewpage;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {
	public static final int SCORLL = 1;

	final MViewPager pager;


	AutoScrollHandler(MViewPager pager) {
		super();
		this.pager = pager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case SCORLL:
			pager.setCurrentItem(pager.getCurrentItem() + 1);
			pager.handler.sendEmptyMessageDelayed(SCORLL, 3000);
			break;

		default:
			break;
		}
	}
}
