/*
 * Handles picture messages for the share screen. A message with what 123 carries a path in obj;
 * that image is loaded and saved again, and a non-empty saved path is added to imagePaths before
 * the image adapter refreshes.
 */
package com.norrarix.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.norrarix.album.BitmapUtils;

class ShareMessageHandler extends Handler {
    final AmuseShare share;

    ShareMessageHandler(AmuseShare share) {
        this.share = share;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 123: {
                String path = BitmapUtils.saveBitmap(BitmapUtils.loadBitmap((String) msg.obj));
                if (!TextUtils.isEmpty(path)) {
                    share.imagePaths.add(path);
                    share.imageAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
