/*
 * Receives a code string through ResultCallback2 and puts it into the registration screen's
 * verification code field.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.ResultCallback2;

class RegisterTextSetter implements ResultCallback2 {
    RegisterTextSetter(UserRegisterActivity regAcitivity){
        activity = regAcitivity;
    }

    @Override
    public void onResult(String code) {
        activity.verifyCodeEdit.setText(code);
    }

    final UserRegisterActivity activity;
}
