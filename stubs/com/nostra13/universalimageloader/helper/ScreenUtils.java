/*
 * Stand-in for the app's screen helper under UIL's package name
 * (com.nostra13.universalimageloader.helper, not part of Universal Image Loader 1.9.5).
 */
package com.nostra13.universalimageloader.helper;

import android.app.Activity;

import com.nostra13.universalimageloader.b.DeviceUtils;

public class ScreenUtils {

    /**
     * Called as a screen is left: hides its soft keyboard, so it does not stay up over the
     * screen below.
     */
    public static void onExit(Activity activity) {
        DeviceUtils.hideSoftInput(activity);
    }
}
