/*
 * Dismisses the detail screen's dialog. On result.code 1 it shows a join-success toast and reloads
 * the detail through loadDetail; any other code only closes the dialog.
 */
package com.norrarix.pangold.ui;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CjDetailJoinHandler implements ResultListener {
    final CjDetailActivity activity;

    CjDetailJoinHandler(CjDetailActivity act) {
        activity = act;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        if (result.code == 1) {
            ToastUtils.showToast("参加成功");
            activity.loadDetail();
        }
    }
}
