/*
 * Passes every HTTP result for the fragment's list straight to HttpUtils.applyResultWithSwipe,
 * along with the fragment's beans, adapter, page, refresh layout and list view.
 */
package com.norrarix.pangold.ui;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class BjFragmentResultCallback implements ResultListener {

    final Bjfragment fragment;

    BjFragmentResultCallback(Bjfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(HttpResult result) {
        HttpUtils.applyResultWithSwipe(result, fragment.beans, fragment.adapter, fragment.page, fragment.refreshLayout, fragment.listView);
    }
}
