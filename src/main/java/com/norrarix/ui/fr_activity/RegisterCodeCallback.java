/*
 * When the verification code request succeeds, starts the activity's countdown timer, marks the
 * cooldown as active and switches the code button to its pressed background.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.R;
import com.norrarix.bean.CodeBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 回调 直接启动倒计时
 */
class RegisterCodeCallback implements ResultListener {
    RegisterCodeCallback(UserRegisterActivity regAcitivity){
        activity = regAcitivity;
    }

    @Override
    public void onResult(HttpResult result) {
        CodeBean codeBean = (CodeBean) result.data;
        // A null bean or any other status leaves the timer, flag and button as they were.
        if (codeBean != null && "Success".equals(codeBean.getStatus())) {
            activity.codeTimer.start();
            // RegisterCountDownTimer sets this back to 0 in onFinish.
            activity.codeCooldownActive = 1;
            activity.checkPhoneText.setBackgroundResource(R.drawable.selfcodepress);
        }
    }

    final UserRegisterActivity activity;
}
