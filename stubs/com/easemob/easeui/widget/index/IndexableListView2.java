/*
 * Paints its own letter bar from the adapter's SectionIndexer, unwrapping a HeaderViewListAdapter
 * first, and a touch that starts on the bar selects the touched section's position plus the header
 * count.
 */
package com.easemob.easeui.widget.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * Stand-in for EaseUI's IndexableListView2: a ListView with a bar of section letters down its right
 * edge when its adapter is a SectionIndexer; touching a letter scrolls to that section.
 */
public class IndexableListView2 extends ListView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private int touchedSection = -1;

    public IndexableListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    private SectionIndexer indexer() {
        Adapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
    }

    private Object[] sections() {
        SectionIndexer indexer = indexer();
        Object[] sections = indexer != null ? indexer.getSections() : null;
        return sections != null ? sections : new Object[0];
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        float step = (float) getHeight() / sections.length;
        float x = getWidth() - barWidth / 2;
        for (int i = 0; i < sections.length; i++) {
            paint.setColor(i == touchedSection ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(sections[i]), x, step * i + step / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Object[] sections = sections();
        if (sections.length > 0 && (touchedSection >= 0 || ev.getAction() == MotionEvent.ACTION_DOWN
                && ev.getX() >= getWidth() - barWidth)) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int section = (int) (ev.getY() / getHeight() * sections.length);
                    section = Math.max(0, Math.min(sections.length - 1, section));
                    if (section != touchedSection) {
                        touchedSection = section;
                        setSelection(indexer().getPositionForSection(section) + getHeaderViewsCount());
                    }
                    invalidate();
                    return true;
                default:
                    touchedSection = -1;
                    invalidate();
                    return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
