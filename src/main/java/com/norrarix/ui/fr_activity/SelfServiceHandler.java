/*
 * Handler that collects picture paths for SelfServiceActivity: a message whose what is 123 carries
 * a path in obj, which is appended to picPaths before the picture adapter is refreshed.
 */
package com.norrarix.ui.fr_activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

class SelfServiceHandler extends Handler {

    final SelfServiceActivity activity;

    SelfServiceHandler(SelfServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 123:

                String recPath = (String) msg.obj;
                // Null or empty paths are skipped, so no blank entry reaches the adapter. Messages
                // with any other what value fall to the default branch and are ignored.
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
