/*
 * On a CodeBean reply with status "Success", starts the logon countDownTimer, sets cooldownFlag to
 * 1 and switches codeText to the pressed drawable. These are the same flag and drawable that
 * SelfSettingLogonCountDown resets, and a null or failed reply changes nothing.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.R;
import com.norrarix.bean.CodeBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingLogonCodeCallback implements ResultListener {

    final SelfSetingCenterLogon logon;

    SelfSettingLogonCodeCallback(SelfSetingCenterLogon logon) {
        this.logon = logon;
    }

    @Override
    public void onResult(HttpResult result) {
        CodeBean data = (CodeBean) result.data;
        if (data != null && "Success".equals(data.getStatus())) {
            logon.countDownTimer.start();
            logon.cooldownFlag = 1;
            logon.codeText.setBackgroundResource(R.drawable.selfcodepress);
        }
    }
}
