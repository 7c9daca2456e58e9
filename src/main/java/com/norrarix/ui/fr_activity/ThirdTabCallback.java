/*
 * Receives page data for tab 2. A reply that arrives once another tab is current is dropped.
 * HttpUtils.updateList merges the result into the shared currentList using commentPage, and
 * commentList then keeps a copy of the whole merged list.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ThirdTabCallback implements ResultListener {
    final AmuseMainPlayDetailActivity activity;

    ThirdTabCallback(final AmuseMainPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final HttpResult result) {
        if (this.activity.currentTab != 2) {
            return;
        }
        HttpUtils.updateList(result, this.activity.currentList, this.activity.adapter, this.activity.commentPage, this.activity.listView);
        this.activity.commentList.clear();
        this.activity.commentList.addAll(this.activity.currentList);
    }
}
