/*
 * Applies the gold-page list response only while the dynamic screen shows tab 1. It then copies
 * the shown items into goldItems, so that tab keeps its own copy of the list.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class LastDynamicAltListResult implements ResultListener {
    final AmusePlayLastDynamic dynamic;

    LastDynamicAltListResult(AmusePlayLastDynamic dynamic) {
        this.dynamic = dynamic;
    }

    @Override
    public void onResult(HttpResult result) {
        dynamic.dismissDialog();
        // A response that arrives after a switch away from tab 1 is dropped here.
        if (dynamic.tabType != 1) { return; }
        HttpUtils.applyResultWithSwipe(result, dynamic.currentItems, dynamic.adapter, dynamic.goldPage,
                dynamic.swipeLayout, dynamic.listView);
        dynamic.goldItems.clear();
        dynamic.goldItems.addAll(dynamic.currentItems);
    }
}
