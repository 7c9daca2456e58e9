/*
 * A message whose what is 123 carries a picture path in obj. A non-empty path is appended to the
 * activity's picPaths and the picture adapter is refreshed; other messages are ignored.
 */
package com.norrarix.pangold.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

class ShareMessageHandler extends Handler {

    final ShareActivity activity;

    ShareMessageHandler(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 123:
                String picPath = (String) msg.obj;
                if (!TextUtils.isEmpty(picPath)) {
                    activity.picPaths.add(picPath);
                    activity.picAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
