/*
 * Switches the top bar background as the scroll view moves, based on where the current amount
 * layout sits in the window.
 */
package com.norrarix.ui.fragment;

import android.graphics.Color;

import com.norrarix.view.MScrollView;
import com.norrarix.view.ScrollViewListener;

class ScrollColorListener implements ScrollViewListener{
	final CreateGold fragment;
	ScrollColorListener(CreateGold outter){
		this.fragment=outter;
	}
	@Override
	public void onScrollChanged(MScrollView scrollView, int x, int y, int oldx, int oldy) {
		int[] curLocation=new int[2];
		int[] location=new int[2];
		fragment.curAmountLayout.getLocationInWindow(curLocation);
		fragment.curAmountLayout.getLocationOnScreen(location);
		
		// A negative window y means the layout has scrolled above the window's top edge; the bar
		// then gets the first fixed color, otherwise the other one.
		if(curLocation[1]<0)
			fragment.topBar.setBackgroundColor(Color.parseColor("#FED800"));
		else
			fragment.topBar.setBackgroundColor(Color.parseColor("#00000000"));
	}
}
