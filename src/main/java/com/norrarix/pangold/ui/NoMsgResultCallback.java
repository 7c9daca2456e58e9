/*
 * Reads result.data as a NoMsg and passes its status and message list to
 * HttpUtils.applyStatusWithSwipe. The activity's messages, adapter, page, list view and refresh
 * layout go along with them.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.NoMsg;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class NoMsgResultCallback implements ResultListener {

    final NotifyAct activity;

    NoMsgResultCallback(NotifyAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        NoMsg noMsg = (NoMsg) result.data;
        HttpUtils.applyStatusWithSwipe(noMsg.getStatus(), activity.messages, activity.adapter, activity.page, activity.listView, activity.refreshLayout, noMsg.getMsgs());
    }
}
