/*
 * Handler that collects picture paths for SelfCommentActivity: a message whose what is 123 carries
 * a path in obj, which is appended to picPaths before the picture adapter is refreshed.
 */
package com.norrarix.ui.fr_activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

class SelfCommentHandler extends Handler {

    final SelfCommentActivity activity;

    SelfCommentHandler(SelfCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 123:

                String recPath = (String) msg.obj;
                // Null or empty paths are dropped, so picPaths gains no blank entries. Messages
                // with any other what value are ignored.
                if (!TextUtils.isEmpty(recPath)) {
                    activity.picPaths.add(recPath);
                    activity.picAdapter.notifyDataSetChanged();
                }

                break;

            default:
                break;
        }
    }
}
