/*
 * Looping ViewPager with dot indicators, timed auto-scroll and a click callback. initIndicators
 * builds the dots, starts on page 1, the first real picture, and installs PageChangeListener,
 * which keeps currentIndex on the real picture shown. AutoScrollHandler advances the page every
 * 3000 ms until stopAutoScroll clears its messages.
 */
package com.norrarix.view.mviewpage;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;

public class MViewPager extends ViewPager {
	private int dotSize = 20;

	private PageIndexListener listener;

	boolean scrolling = false;
	int currentIndex = 0;

	Handler handler = new AutoScrollHandler(this);

	public MViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		dotSize = CommonUtils.dpToPx(context, 6.0F);
	}
	public MViewPager(Context context) {
		super(context);
		dotSize = CommonUtils.dpToPx(context, 6.0F);
	}

	/**
	 * 初始化导航小点
	 * 
	 * @param container 将导航小点添加的容器
	 */
	public void initIndicators(Context context, LinearLayout container, int count) {
		// 初始化导航小点
		count = count > 2 ? count - 2 : count;
		// count arrives as the padded page count, so 5 pages give 3 dots, while 2 or fewer is used
		// unchanged.
		for (int i = 0; i < count; i++) {
			View dot = new View(context);
			dot.setBackgroundResource(R.drawable.progress_selected);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
			if (i != 0)
				params.leftMargin = dotSize;
			dot.setLayoutParams(params);
			dot.setEnabled(false);
			container.addView(dot);
		}
		if (count > 0)
			container.getChildAt(0).setEnabled(true);

		// This is set before the listener is installed, so dot 0 and currentIndex 0 already match
		// this page.
		this.setCurrentItem(1);
		if (count > 1) {
			// Auto-scroll only starts when there is more than one dot.
			handler.sendEmptyMessageDelayed(AutoScrollHandler.SCORLL, 3000);
		}

		this.setOnPageChangeListener(new PageChangeListener(this, container));
	}
	
	public void notifyClick(){
		if(listener != null){
			listener.onIndexChanged(currentIndex);
		}
	}

	int toRealPosition(int position) {
		// Example with 3 pictures (5 pages): page 0 maps to 2, page 4 maps to 0 and page 2 maps to
		// 1.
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

	public void startAutoScroll() {
		// Clearing first keeps a single message loop; two pending messages would advance two pages
		// per interval.
		stopAutoScroll();
		if (handler != null) {
			handler.sendEmptyMessageDelayed(AutoScrollHandler.SCORLL, 3000);
		}
	}

	public void stopAutoScroll() {
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
	}

	public void setIclickListener(PageIndexListener listener) {
		this.listener = listener;
	}

}
