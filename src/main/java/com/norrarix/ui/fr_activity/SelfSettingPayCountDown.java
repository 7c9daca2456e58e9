/*
 * CountDownTimer for the pay screen's code button. Each tick shows the remaining whole seconds on
 * codeText2, and onFinish sets codeCooldownActive to 0 and restores the retry text and the normal
 * drawable.
 */
package com.norrarix.ui.fr_activity;

import android.os.CountDownTimer;

import com.norrarix.R;

class SelfSettingPayCountDown extends CountDownTimer {

    final SelfSetingCenterPay pay;

    public SelfSettingPayCountDown(SelfSetingCenterPay pay, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.pay = pay;
    }

    @Override
    public void onFinish() {
        pay.codeCooldownActive = 0;
        pay.codeText2.setText("重新获取验证码");
        pay.codeText2.setBackgroundResource(R.drawable.selfcode);
    }

    @Override
    public void onTick(long num) {
        // num is the remaining time in milliseconds, and integer division truncates, so 1999 shows
        // as 1.
        pay.codeText2.setText("请等待" + num / 1000 + "秒");
    }
}
