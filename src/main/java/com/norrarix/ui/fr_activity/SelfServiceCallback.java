/*
 * Handles the reply to a service submission. After mDismissDialog, a "Success" value in
 * result.detail shows a toast and closes SelfServiceActivity, and any other value shows a toast
 * and keeps it open.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfServiceCallback implements ResultListener {

    final SelfServiceActivity activity;

    SelfServiceCallback(SelfServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        if ("Success".equals(result.detail)) {
            ToastUtils.showToast("成功");
            activity.finish();
        } else {
            ToastUtils.showToast("");
        }
    }
}
