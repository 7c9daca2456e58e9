/*
 * Handles the reply for SelfSetingCenterPay. After mDismissDialog, a code of 1 shows a success
 * toast, saves "haspaypwd" as true in preferences and closes the screen, and any other code leaves
 * it open.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingPayCallback implements ResultListener {

    final SelfSetingCenterPay pay;

    SelfSettingPayCallback(SelfSetingCenterPay pay) {
        this.pay = pay;
    }

    @Override
    public void onResult(HttpResult result) {
        pay.mDismissDialog();
        if (result.code == 1) {
            ToastUtils.showToast("修改密码成功");
            PrefsUtils.saveBoolean(pay,"haspaypwd",true);
            pay.finish();
        }
    }
}
