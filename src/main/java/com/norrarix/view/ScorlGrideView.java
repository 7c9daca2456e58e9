/*
 * GridView that measures its height as AT_MOST with the largest size a MeasureSpec holds. It
 * therefore asks to be as tall as all its rows and shows everything inside a scrolling parent
 * instead of scrolling itself.
 */
package com.norrarix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScorlGrideView extends GridView {
	
	public ScorlGrideView(Context context) {
		super(context);
	}

	public ScorlGrideView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	public ScorlGrideView(Context context, AttributeSet attrs,int defStyleAttr){
		super(context, attrs, defStyleAttr);
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
