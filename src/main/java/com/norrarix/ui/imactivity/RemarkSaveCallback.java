/*
 * Handles the result of saving a remark name: it makes the remark field unfocusable and hides the
 * keyboard whatever the outcome, then toasts success only when code is 1.
 */
package com.norrarix.ui.imactivity;

import android.app.Activity;

import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 设置备注名的网络回调接口
 */
class RemarkSaveCallback implements ResultListener {

    final UserDetailsActivity activity;

    RemarkSaveCallback(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.remarkInput.setFocusable(false);
        CommonUtils.hideKeyboard((Activity) activity);
        // Code 1 is set by StatusJsonHandler when the response status is Success.
        if (result.code == 1) {
            ToastUtils.showToast("设置备注名成功");
        }
    }
}
