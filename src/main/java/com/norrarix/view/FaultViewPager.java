/*
 * ViewPager whose swipe paging can be switched off. When noScroll is set, both touch hooks return
 * false, so the pager neither intercepts nor handles drags and children still receive the events.
 * Programmatic paging through setCurrentItem keeps working, and the scrollTo and setCurrentItem
 * overrides only delegate.
 */
package com.norrarix.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FaultViewPager extends ViewPager {
	private boolean noScroll = false;
	public FaultViewPager(Context context) {
		super(context);
	}
	public FaultViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}
	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}
	@Override  
    public boolean onTouchEvent(MotionEvent ev) {  
		if (noScroll)
			return false;
		else 
			return super.onTouchEvent(ev);
    }  
	
	@Override  
   public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (noScroll)
			return false;
		else {
			return super.onInterceptTouchEvent(ev);
		}
}
  

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}
	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}
	
	
	
}
