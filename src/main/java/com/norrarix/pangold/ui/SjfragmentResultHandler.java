/*
 * Passes a list page result to HttpUtils.applyResultWithSwipe, together with Sjfragment's beans
 * list, adapter, page, refresh layout and list view, and leaves all handling to it.
 */
package com.norrarix.pangold.ui;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.utils.HttpUtils;

class SjfragmentResultHandler implements ResultListener {
    final Sjfragment fragment;

    SjfragmentResultHandler(Sjfragment sjfragment) {
        this.fragment = sjfragment;
    }

    @Override
    public void onResult(HttpResult httpResult) {
        HttpUtils.applyResultWithSwipe(httpResult, this.fragment.beans, this.fragment.adapter, this.fragment.page,
                this.fragment.refreshLayout, this.fragment.listView);
    }
}
