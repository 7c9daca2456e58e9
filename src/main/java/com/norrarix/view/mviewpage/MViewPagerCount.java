/*
 * MViewPager variant that shows a text counter instead of dots and reports clicks through its own
 * CountIndexListener with currentIndex2. Its handler field hides the parent's, so initCounter and
 * CountAutoScrollHandler use a separate handler from the parent's methods.
 */
package com.norrarix.view.mviewpage;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

public class MViewPagerCount extends MViewPager {

	boolean scrolling2 = false;
	int currentIndex2 = 0;
	/**
	 * This handler drives the auto-scroll that initCounter starts; startAutoScroll uses the parent's
	 * handler, and stopAutoScroll clears both.
	 */
	Handler handler = new CountAutoScrollHandler(this);
	private CountIndexListener listener;
	
	public MViewPagerCount(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public MViewPagerCount(Context context) {
		super(context);
	}


	/**
	 * Uses the same mapping as the parent's, from padded page to real picture index.
	 */
	final int toRealPosition(int position) {
		int realPosition = getAdapter().getCount() - 2;
		if (position == 0)
			realPosition = realPosition - 1;
		else if (position == getAdapter().getCount() - 1) {
			realPosition = 0;
		} else {
			realPosition = position - 1;
		}
		return realPosition;
	}

	public void initCounter(Context context, TextView countView, int count) {
		this.setCurrentItem(1);
		if (count > 1) {
			handler.sendEmptyMessageDelayed(AutoScrollHandler.SCORLL, 3000);
		}

		// count is the padded page count; 5 gives "1/3", and below 2 the total shows as 1.
		countView.setText("1/" + (count - 2 >= 0 ? count - 2 : 1));

		this.setOnPageChangeListener(new CountPageChangeListener(this, countView, count));
	}

	
	@Override
	public void notifyClick(){
		if(listener != null){
			listener.onIndexChanged(currentIndex2);
		}
	}

	@Override
	public void stopAutoScroll() {
		super.stopAutoScroll();
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
	}

	/**
	 * This takes a different listener type from the parent's setIclickListener, so it overloads
	 * rather than overrides it and feeds only this class's notifyClick.
	 */
	public void setIclickListener(CountIndexListener listener) {
		this.listener = listener;
	}

}
