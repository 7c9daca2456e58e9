/*
 * On a CodeBean reply with status "Success", starts activity.codeTimer, sets codeCooldownActive to
 * 1 and gives checkPhoneText the pressed drawable. UserGetPassCountDown later resets that flag and
 * drawable, and a null or failed reply changes nothing.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.R;
import com.norrarix.bean.CodeBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class UserGetPassCodeCallback implements ResultListener {

    final UserForGetPassActivity activity;

    UserGetPassCodeCallback(UserForGetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        CodeBean data = (CodeBean) result.data;
        if (data != null && "Success".equals(data.getStatus())) {
            activity.codeTimer.start();
            activity.codeCooldownActive = 1;
            activity. checkPhoneText.setBackgroundResource(R.drawable.selfcodepress);
        }
    }
}
