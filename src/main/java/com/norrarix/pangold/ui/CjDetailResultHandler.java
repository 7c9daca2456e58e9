/*
 * Dismisses the dialog and stores the response as the activity's detail, then binds it only when
 * its status is "Success".
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.CjDetail;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CjDetailResultHandler implements ResultListener {
    final CjDetailActivity activity;

    CjDetailResultHandler(CjDetailActivity act) {
        activity = act;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        // The value is stored before the check, so afterwards activity.detail can be null or a
        // failed response.
        activity.detail = (CjDetail) result.data;
        if (activity.detail != null && "Success".equals(activity.detail.getStatus())) {
            activity.bindDetail(activity.detail);
        }
    }
}
