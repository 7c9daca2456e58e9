/*
 * Forwards each HTTP result to HttpUtils.applyResultWithPtr, the pull-to-refresh helper rather
 * than the swipe one, with the activity's items, adapter, page, refresh layout and list view.
 */
package com.norrarix.pangold.ui;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class LogisticsResultCallback implements ResultListener {

    final LogisticsAct activity;

    LogisticsResultCallback(LogisticsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        HttpUtils.applyResultWithPtr(result, activity.items, activity.adapter, activity.page, activity.refreshLayout, activity.listView);
    }
}
