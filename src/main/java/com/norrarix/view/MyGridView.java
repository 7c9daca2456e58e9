/*
 * GridView that lays out every row at full height and ignores drags, for use inside a scrolling
 * parent.
 */
package com.norrarix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Move events are consumed here and never reach the grid or its items, so down and up
        // still make clicks but drags do nothing.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true; // 禁止GridView滚动
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int hMeasureSpec, int wMeasureSpec) {
        // The first spec passes through as the width. The height becomes AT_MOST with the largest
        // size a MeasureSpec's 30 size bits hold, so the grid measures all its rows.
        int hMeasureSpec2 = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(hMeasureSpec, hMeasureSpec2);
    }

}
