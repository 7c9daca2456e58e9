/*
 * ListView that measures its height as AT_MOST with the largest size a MeasureSpec holds. It
 * therefore takes the full height of all its items and lets an enclosing scroll container do the
 * scrolling.
 */
package com.norrarix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScorlListView extends ListView {
	public ScorlListView(Context context) {
		super(context);
	}

	public ScorlListView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	public ScorlListView(Context context, AttributeSet attrs,int defStyleAttr){
		super(context, attrs, defStyleAttr);
	}
	
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
