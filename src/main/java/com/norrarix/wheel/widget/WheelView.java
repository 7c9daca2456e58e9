/*
 * Draws a wheel picker over a WheelAdapter's items. onMeasure sizes it to the widest item text and
 * visibleItems rows, and onDraw paints the rows around currentItem, shifted by scrollOffset.
 * onTouchEvent turns a drag into scrollOffset and spends each full itemHeight on one
 * setCurrentItem step. setCurrentItem is where currentItem changes with notice to the listeners;
 * setViewAdapter only clamps it silently.
 */
package com.norrarix.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.norrarix.wheel.widget.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的若干行文字，中间一行是当前项。上下拖动逐行切换当前项，
 * 每次切换都通知 OnWheelChangedListener。
 */
public class WheelView extends View {

    /**
     * Null until setViewAdapter. getItemsCount counts null as no items, so an unset wheel draws no
     * text and ignores touches.
     */
    private WheelAdapter<?> viewAdapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * Called in the order added; a listener added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private int itemHeight;
    /** Distance dragged since the last item change, in pixels. */
    private float scrollOffset;
    /**
     * Y of the previous touch event, so each move adds only the new distance to scrollOffset.
     */
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        // Rows are twice the text size: 16sp at a scaled density of 2 gives 32px text and 64px
        // rows.
        itemHeight = (int) (textPaint.getTextSize() * 2);
    }

    /**
     * Sets the items; the current item is kept when it is still inside the new items, otherwise the
     * last item becomes current (without notifying the listeners).
     */
    public void setViewAdapter(WheelAdapter<?> adapter) {
        viewAdapter = adapter;
        int count = getItemsCount();
        // For example, current item 7 with a new adapter of 5 items becomes 4; with no items it
        // becomes 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects an item; an index outside the items is ignored. The listeners hear of a real change only.
     */
    public void setCurrentItem(int index) {
        // Also returns when there are no items, since a count of 0 rejects every index.
        if (index < 0 || index >= getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Iterates a copy, so a listener may add listeners while it is being called.
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            CharSequence text = viewAdapter.getItemText(i);
            if (text != null) {
                width = Math.max(width, (int) textPaint.measureText(text.toString()));
            }
        }
        width += getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        // Draws one row beyond the visible half on each side, so rows sliding in during a drag are
        // drawn. For example, 5 visible rows give half 3 and draw items current−3 to current+3.
        int half = visibleItems / 2 + 1;
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            CharSequence text = viewAdapter == null ? null : viewAdapter.getItemText(i);
            // Indices before the first or past the last item have no text, which leaves blank rows
            // so the end items can sit in the middle.
            if (text == null) {
                continue;
            }
            float y = centerY + (i - currentItem) * itemHeight + scrollOffset;
            textPaint.setColor(i == currentItem ? Color.BLACK : Color.GRAY);
            canvas.drawText(text.toString(), centerX, y - baseline, textPaint);
        }
    }

    /**
     * Dragging by one row height moves the current item by one; letting go snaps back to the
     * current item.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // A downward drag of a full row selects the previous item: with 64px rows, an
                // offset of 150 steps back twice and leaves 22. At item 0 the loop stops and the
                // offset keeps growing, so the rows follow the finger until release.
                while (scrollOffset >= itemHeight && currentItem > 0) {
                    scrollOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                // Upward drags mirror this and stop at the last item.
                while (scrollOffset <= -itemHeight && currentItem < getItemsCount() - 1) {
                    scrollOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                invalidate();
                break;
            default:
                break;
        }
        // Returns true so the rest of the gesture keeps coming to this view.
        return true;
    }
}
