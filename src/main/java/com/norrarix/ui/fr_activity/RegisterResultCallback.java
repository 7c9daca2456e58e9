/*
 * Closes the progress dialog on UserRegisterActivity and, when registration succeeded, hides the
 * keyboard and finishes the screen; other results keep the screen open.
 */
package com.norrarix.ui.fr_activity;

import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.bean.UserRegisterBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class RegisterResultCallback implements ResultListener {

    RegisterResultCallback(UserRegisterActivity userRegisterActivity){
        this.activity=userRegisterActivity;
    }

    @Override
    public void onResult(HttpResult result) {
        // Dismissed first so the dialog closes on every outcome, including a null bean.
        activity.mDismissDialog();
        UserRegisterBean registerBean = (UserRegisterBean) result.data;
        if (registerBean != null && "Success".equals(registerBean.getStatus())) {
            // The keyboard is hidden before finish so it does not stay over the next screen.
            DeviceUtils.hideSoftInput(activity);
            activity.finish();
        }
    }

    private final UserRegisterActivity activity;
}
