/*
 * When result.detail equals Success, it shows a confirmation toast, sets RESULT_OK for the caller
 * and closes the activity. Any other status leaves the form open with no message.
 */
package com.norrarix.pangold.ui;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfAddResultCallback implements ResultListener {

    final SelfAddAddActivity activity;

    SelfAddResultCallback(SelfAddAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        if ("Success".equals(result.detail)) {
            ToastUtils.showToast("保存地址成功");
            activity.setResult(SelfAddAddActivity.RESULT_OK);
            activity.finish();
        }
    }
}
