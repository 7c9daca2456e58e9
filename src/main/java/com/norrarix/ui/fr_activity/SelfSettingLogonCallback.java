/*
 * Handles the reply for SelfSetingCenterLogon. After mDismissDialog, a "Success" value in
 * result.detail shows a success toast and closes the screen, and any other value shows a toast and
 * leaves it open.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingLogonCallback implements ResultListener {

    final SelfSetingCenterLogon logon;

    SelfSettingLogonCallback(SelfSetingCenterLogon logon) {
        this.logon = logon;
    }

    @Override
    public void onResult(HttpResult result) {
        logon.mDismissDialog();
        if ("Success".equals(result.detail)) {
            ToastUtils.showToast("修改密码成功");
            logon.finish();
        } else {
            ToastUtils.showToast("");
        }
    }
}
