/*
 * Handles the reply for UserForGetPassActivity. It calls mDismissDialog before anything else,
 * whatever the outcome, then reads result.data as a SelfGetPassBean to decide whether the screen
 * closes.
 */
package com.norrarix.ui.fr_activity;

import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.bean.SelfGetPassBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class UserGetPassCallback implements ResultListener {

    final UserForGetPassActivity activity;

    UserGetPassCallback(UserForGetPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        // A null result.data fails the check below in the same way as a status other than
        // "Success".
        SelfGetPassBean data = (SelfGetPassBean) result.data;
        // On "Success" the DeviceUtils.hideSoftInput call runs and the screen closes; otherwise it stays open.
        if (data != null && "Success".equals(data.getStatus())) {
            DeviceUtils.hideSoftInput(activity);
            activity.finish();
        }
    }
}
