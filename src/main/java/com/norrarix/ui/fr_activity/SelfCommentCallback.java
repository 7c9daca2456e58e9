/*
 * Handles the reply to a comment submission. After mDismissDialog, a result code of 1 shows a
 * success toast and closes SelfCommentActivity, and any other code leaves the screen open.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfCommentCallback implements ResultListener {

    final SelfCommentActivity activity;

    SelfCommentCallback(SelfCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        if (result.code == 1) {
            ToastUtils.showToast("评价成功");
            activity.finish();
        }
    }
}
