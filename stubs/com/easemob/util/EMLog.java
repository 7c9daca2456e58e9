package com.easemob.util;

import android.util.Log;

/**
 * Stand-in for the Easemob IM SDK's EMLog: writes to the Android log.
 */
public class EMLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
