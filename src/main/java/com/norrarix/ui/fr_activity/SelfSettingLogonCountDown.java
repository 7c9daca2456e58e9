/*
 * CountDownTimer for the logon code button. Each tick shows the remaining whole seconds on
 * codeText, and onFinish clears cooldownFlag and restores the retry text and the normal drawable.
 */
package com.norrarix.ui.fr_activity;

import android.os.CountDownTimer;

import com.norrarix.R;

class SelfSettingLogonCountDown extends CountDownTimer {

    final SelfSetingCenterLogon logon;

    public SelfSettingLogonCountDown(SelfSetingCenterLogon logon, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.logon = logon;
    }

    @Override
    public void onFinish() {
        logon.cooldownFlag = 0;
        logon.codeText.setText("重新获取验证码");
        logon.codeText.setBackgroundResource(R.drawable.selfcode);
    }

    @Override
    public void onTick(long num) {
        // num is the remaining time in milliseconds, and integer division drops the fraction, so
        // 29500 shows as 29.
        logon.codeText.setText("请等待" + num / 1000 + "秒");
    }
}
