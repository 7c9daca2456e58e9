/*
 * Applies a CjDone response to the activity's list. On a Success status the done list goes through
 * HttpUtils.applyStatusWithSwipe. Otherwise, including when no CjDone was parsed, the refresh
 * spinner and load-more state are stopped.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.CjDone;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CjDoneResultCallback implements ResultListener {

    final MenDetailActivity activity;

    CjDoneResultCallback(MenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        CjDone cjDone = (CjDone) result.data;
        // With no parsed CjDone both indicators are still stopped, so the list does not stay in a
        // loading state.
        if (cjDone == null) {
            activity.refreshLayout.setRefreshing(false);
            activity.listView.finishLoading();
            return;
        }

        // Non-success statuses leave the list untouched.
        if ("Success".equals(cjDone.getStatus())) {
            HttpUtils.applyStatusWithSwipe(cjDone.getStatus(),
                    activity.items, activity.adapter, activity.page, activity.listView, activity.refreshLayout, cjDone.getDonelist());
        } else {
            activity.refreshLayout.setRefreshing(false);
            activity.listView.finishLoading();
        }
    }
}
