package com.norrarix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Progress bar of a gold raise (gold done of gold total). It shows the progress as a percentage
 * at the bar's right end; it only displays, the user cannot drag it.
 */
public class NumberSeekBar extends SeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberSeekBar(Context context) {
        this(context, null);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // 12 sp in pixels through scaledDensity, so the label follows the user's font size
        // setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming no touch keeps the thumb still under the finger; only code changes the
        // progress.
        return false;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The long product cannot overflow int, and max 0 shows 0% instead of dividing by zero.
        // Example: progress 37 of max 150 gives 3700 / 150 = 24%, rounded down.
        int percent = getMax() > 0 ? (int) (getProgress() * 100L / getMax()) : 0;
        // ascent() is negative, so the baseline drops half the text height below the middle and
        // the text sits vertically centred at the inner right edge.
        canvas.drawText(percent + "%", getWidth() - getPaddingRight(), getHeight() / 2f - textPaint.ascent() / 2f,
                textPaint);
    }
}
