/*
 * Receives page data for tab 1. A reply that arrives once another tab is current is dropped.
 * HttpUtils.updateList merges the result into the shared currentList using praisePage, and
 * praiseList then keeps a copy of the whole merged list.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SecondTabCallback implements ResultListener
{
    final AmuseMainPlayDetailActivity activity;

    SecondTabCallback(final AmuseMainPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final HttpResult result) {
        if (this.activity.currentTab != 1) {
            return;
        }
        HttpUtils.updateList(result, this.activity.currentList, this.activity.adapter, this.activity.praisePage, this.activity.listView);
        this.activity.praiseList.clear();
        this.activity.praiseList.addAll(this.activity.currentList);
    }
}
