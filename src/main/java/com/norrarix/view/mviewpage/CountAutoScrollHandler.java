/*
 * Does the same timed advance as AutoScrollHandler for an MViewPagerCount: each SCORLL message
 * moves one page forward and re-posts itself to that pager's own handler after 3000 ms.
 */
package com.norrarix.view.mviewpage;

import android.os.Handler;
import android.os.Message;

class CountAutoScrollHandler extends Handler {

	final MViewPagerCount pager;

	CountAutoScrollHandler(MViewPagerCount pager) {
		super();
		this.pager = pager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case AutoScrollHandler.SCORLL:
			pager.setCurrentItem(pager.getCurrentItem() + 1);
			pager.handler.sendEmptyMessageDelayed(AutoScrollHandler.SCORLL, 3000);
			break;

		default:
			break;
		}
	}
}
