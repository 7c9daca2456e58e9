/*
 * Receives page data for tab 0. A reply that arrives once another tab is current is dropped.
 * HttpUtils.updateList merges the result into the shared currentList using awardPage, and
 * awardList then keeps a copy of the whole merged list.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class FirstTabCallback implements ResultListener
{
    final AmuseMainPlayDetailActivity activity;

    FirstTabCallback(final AmuseMainPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final HttpResult result) {
        if (this.activity.currentTab != 0) {
            return;
        }
        HttpUtils.updateList(result, this.activity.currentList, this.activity.adapter, this.activity.awardPage, this.activity.listView);
        this.activity.awardList.clear();
        this.activity.awardList.addAll(this.activity.currentList);
    }
}
