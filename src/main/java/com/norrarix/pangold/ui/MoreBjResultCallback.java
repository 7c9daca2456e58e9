/*
 * Forwards every result for the activity's list to HttpUtils.applyResultWithSwipe, passing its
 * items, adapter, current page, refresh layout and list view in that order.
 */
package com.norrarix.pangold.ui;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class MoreBjResultCallback implements ResultListener {

    final MoreBjActivity activity;

    MoreBjResultCallback(MoreBjActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        HttpUtils.applyResultWithSwipe(result, activity.items, activity.adapter, activity.page, activity.refreshLayout, activity.listView);
    }
}
