/*
 * Passes a list page result to HttpUtils.applyResultWithSwipe, together with Cjfragment's awords
 * list, adapter, page, refresh layout and list view, and leaves all handling to it.
 */
package com.norrarix.pangold.ui;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CjResultHandler implements ResultListener {
    final Cjfragment fragment;

    CjResultHandler(Cjfragment cjfragment) {
        fragment = cjfragment;
    }

    @Override
    public void onResult(HttpResult httpResult) {
        HttpUtils.applyResultWithSwipe(httpResult, fragment.awords, fragment.adapter, fragment.page,
                fragment.refreshLayout, fragment.listView);
    }
}
