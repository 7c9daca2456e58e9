/*
 * Applies the comment-page list response only while the dynamic screen shows tab 0. It then copies
 * the shown items into commentItems, so that tab keeps its own copy of the list.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class LastDynamicListResult implements ResultListener {
    final AmusePlayLastDynamic dynamic;

    LastDynamicListResult(AmusePlayLastDynamic dynamic) {
        this.dynamic = dynamic;
    }

    @Override
    public void onResult(HttpResult result) {
        dynamic.dismissDialog();
        // A response that arrives after a switch away from tab 0 is dropped here.
        if (dynamic.tabType != 0) { return; }
        HttpUtils.applyResultWithSwipe(result, dynamic.currentItems, dynamic.adapter,
                dynamic.commentPage, dynamic.swipeLayout, dynamic.listView);
        dynamic.commentItems.clear();
        dynamic.commentItems.addAll(dynamic.currentItems);
    }
}
