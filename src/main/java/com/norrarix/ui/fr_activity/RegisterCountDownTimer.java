/*
 * Counts down the verification code cooldown on UserRegisterActivity, showing the seconds left on
 * the code button each tick and restoring its text, background and cooldown flag when done.
 */
package com.norrarix.ui.fr_activity;

import android.os.CountDownTimer;

import com.norrarix.R;

class RegisterCountDownTimer extends CountDownTimer {
    public RegisterCountDownTimer(UserRegisterActivity regAcitivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity=regAcitivity;
    }

    @Override
    public void onFinish() {
        // Clearing the flag marks the cooldown as over, undoing what RegisterCodeCallback set.
        activity.codeCooldownActive = 0;
        activity.checkPhoneText.setText("重新获取验证码");
        activity.checkPhoneText.setBackgroundResource(R.drawable.selfcode);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59500 ms left shows 59.
        activity.checkPhoneText.setText("请等待" + millisUntilFinished / 1000 + "秒");
    }

    private final UserRegisterActivity activity;
}
