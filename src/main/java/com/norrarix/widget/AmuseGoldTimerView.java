/*
 * Holds the remaining time as one seconds count, which setTime sets and shows. start posts run to
 * this view's message queue, and each run takes off a second, shows the result and reposts until
 * zero. running keeps start from queuing a second chain, and detaching removes the pending run.
 */
package com.norrarix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown of a raise's remaining time as "时:分:秒". setTime gives the start value, start()
 * counts down once a second until zero and then stops.
 */
public class AmuseGoldTimerView extends TextView implements Runnable {

    private long secondsLeft;
    private boolean running;

    public AmuseGoldTimerView(Context context) {
        super(context);
    }

    public AmuseGoldTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmuseGoldTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTime(int hours, int minutes, int seconds) {
        // For example, 1 h 2 min 3 s gives 3723.
        secondsLeft = hours * 3600L + minutes * 60L + seconds;
        showTime();
    }

    public void start() {
        if (!running) {
            running = true;
            postDelayed(this, 1000);
        }
    }

    @Override
    public void run() {
        if (secondsLeft > 0) {
            secondsLeft--;
            showTime();
        }
        if (secondsLeft > 0) {
            postDelayed(this, 1000);
        } else {
            // Cleared at zero so a later start works again.
            running = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        running = false;
        super.onDetachedFromWindow();
    }

    private void showTime() {
        // Hours are not wrapped: 90000 s shows 25:00:00.
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", secondsLeft / 3600, secondsLeft / 60 % 60,
                secondsLeft % 60));
    }
}
