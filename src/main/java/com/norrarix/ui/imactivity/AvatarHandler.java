package com.norrarix.ui.imactivity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;

/**
 * Handles image picker callback and loads selected avatar.
 */
class AvatarHandler extends Handler {
    final NewGroupActivity activity;

    AvatarHandler(NewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // 123 is the request code passed by PickAvatarClickListener.
        switch (msg.what) {
            case 123:
                String path = (String) msg.obj;
                // An empty or null path is ignored, so a cancelled pick changes nothing.
                if (!TextUtils.isEmpty(path)) {
                    ImageLoaderUtils.displayImage(path, activity.headerImage);
                    activity.uploadImage(path);
                }
                break;
            default:
                break;
        }
    }
}
