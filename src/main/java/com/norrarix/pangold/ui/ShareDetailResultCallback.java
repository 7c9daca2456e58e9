/*
 * Closes the dialog and stores the parsed ShareDetail on the activity even when it is null. It
 * binds the detail to the views only when it is present.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.ShareDetail;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ShareDetailResultCallback implements ResultListener {

    final ShareDetailAct activity;

    ShareDetailResultCallback(ShareDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        activity.detail = (ShareDetail) result.data;
        if (activity.detail != null) {
            activity.bindDetail(activity.detail);
        }
    }

}
