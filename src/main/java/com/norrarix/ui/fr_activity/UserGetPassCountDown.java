/*
 * CountDownTimer for checkPhoneText on UserForGetPassActivity. Each tick shows the remaining whole
 * seconds, and onFinish sets codeCooldownActive to 0 and restores the retry text and the normal
 * drawable.
 */
package com.norrarix.ui.fr_activity;

import android.os.CountDownTimer;

import com.norrarix.R;

class UserGetPassCountDown extends CountDownTimer {

    final UserForGetPassActivity activity;

    public UserGetPassCountDown(UserForGetPassActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.codeCooldownActive = 0;
        activity. checkPhoneText.setText("重新获取验证码");
        activity.checkPhoneText.setBackgroundResource(R.drawable.selfcode);
    }

    @Override
    public void onTick(long num) {
        // num is the remaining time in milliseconds, and integer division truncates, so 59999
        // displays as 59.
        activity.checkPhoneText.setText("请等待" + num / 1000 + "秒");
    }
}
