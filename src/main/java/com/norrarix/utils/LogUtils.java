/*
 * Level-gated logging under one fixed tag. With logLevel at 4, debug, info and error output all
 * reach Log.
 */
package com.norrarix.utils;

import android.util.Log;

public class LogUtils {
    private  static  String TAG = "LogUtils";

    /**
     * Higher values enable more output: debug needs 4, info needs 3, error needs 1.
     */
    private  static int logLevel = 4;

    public  static  void debug(String logContent){
        if(logLevel >= 4) { Log.d(TAG,logContent);}
    }

    public  static  void info(String logContent){
        if(logLevel >= 3){ Log.i(TAG, logContent); }
    }

    public  static  void error(String logContent){
        if(logLevel >= 1) { Log.e(TAG, logContent); }
    }

}
