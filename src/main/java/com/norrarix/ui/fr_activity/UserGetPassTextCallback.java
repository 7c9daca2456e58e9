/*
 * Writes the code string it receives into activity.verifyCodeEdit, replacing whatever the field
 * held.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.ResultCallback2;

class UserGetPassTextCallback implements ResultCallback2 {

    final UserForGetPassActivity activity;

    UserGetPassTextCallback(UserForGetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String code) {
        activity.verifyCodeEdit.setText(code);
    }
}
