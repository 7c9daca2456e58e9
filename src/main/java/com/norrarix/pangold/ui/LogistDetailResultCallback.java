/*
 * Replaces the activity's logistics list with the send logs of a successful LogistDetail and
 * refreshes the adapter. The dialog is dismissed first for every result.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.LogistDetail;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class LogistDetailResultCallback implements ResultListener {

    final LogistsDetailAct activity;

    LogistDetailResultCallback(LogistsDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();

        LogistDetail logistDetail = (LogistDetail) result.data;
        if (logistDetail == null) {
            return;
        }

        if ("Success".equals(logistDetail.getStatus())) {
            // Clearing before addAll replaces the rows rather than appending, so a repeated
            // request does not duplicate them.
            activity.items.clear();
            activity.items.addAll(logistDetail.getSendlogs());
            activity.adapter.notifyDataSetChanged();
        }
    }
}
