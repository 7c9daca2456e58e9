/*
 * Reports errors passed through ErrorCallback to the user by showing each supplied message as a
 * toast, keeping a reference to the owning user details activity.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.pangold.ErrorCallback;
import com.norrarix.utils.ToastUtils;

class ActivityErrorListener implements ErrorCallback {

    final UserDetailsActivity activity;

    ActivityErrorListener(UserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reportError(int code, String message) {
        ToastUtils.showToast(message);
    }

}
