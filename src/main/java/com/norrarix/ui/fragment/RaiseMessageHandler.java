/*
 * Handles picture messages for the raise screen. A message with what 123 carries a path in obj;
 * that image is loaded and saved again, and a non-empty saved path is added to picPaths before the
 * photo adapter refreshes.
 */
package com.norrarix.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.norrarix.album.BitmapUtils;

class RaiseMessageHandler extends Handler {
    final AmuseRaise raise;

    RaiseMessageHandler(AmuseRaise raise) {
        this.raise = raise;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 123: {
                String path = BitmapUtils.saveBitmap(BitmapUtils.loadBitmap((String) msg.obj));
                if (!TextUtils.isEmpty(path)) {
                    raise.picPaths.add(path);
                    raise.photoAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
