/*
 * Turns an image path sent in a message into a saved image, then appends the returned path to the
 * award fragment's picked-picture list and refreshes its adapter.
 */
package com.norrarix.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.norrarix.album.BitmapUtils;

class AwardHandler extends Handler {
    final AmuseAward award;

    AwardHandler(AmuseAward amuseAward) {
        award = amuseAward;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 123:
                // msg.obj must be a String path. An empty returned path means the image was not
                // saved, so nothing is added.
                String temp = BitmapUtils.saveBitmap(BitmapUtils.loadBitmap((String) msg.obj));
                if (!TextUtils.isEmpty(temp)) {
                    award.selectedPics.add(temp);
                    award.picAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

}
