/*
 * Handler that shows a toast naming the activity's maxCount when it receives message 0 and ignores
 * other messages.
 */
package com.norrarix.album;

import android.os.Handler;
import android.os.Message;

import com.norrarix.utils.ToastUtils;

class MaxSelectHandler extends Handler {
    final ImageGridActivity activity;
    
    MaxSelectHandler(ImageGridActivity activity){
        // The no-argument constructor binds the handler to the creating thread's Looper.
        super();
        this.activity = activity;
    }
    public void handleMessage(Message msg) {
        int msgType = msg.what;
        switch (msgType) {
            case 0: // 超过最多可选数量
                ToastUtils.showToast("每次最多选择" + activity.maxCount + "张图片");
                break;
            default:
                break;
        }
    }
}
