/*
 * Closes the dialog after the share request. Only when result.code is 1 does it show a success
 * toast and finish the activity; other codes leave the screen open.
 */
package com.norrarix.pangold.ui;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ShareResultCallback implements ResultListener {

    final ShareActivity activity;

    ShareResultCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        if (result.code == 1) {
            ToastUtils.showToast("晒单成功");
            activity.finish();
        }
    }
}
