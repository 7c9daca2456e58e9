package com.norrarix.view.date;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The size of the activity's screen in pixels.
 */
public class ScreenInfo {

    private final int height;

    public ScreenInfo(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Read once; a later rotation does not change it.
        height = metrics.heightPixels;
    }

    public int getHeight() {
        return height;
    }
}
