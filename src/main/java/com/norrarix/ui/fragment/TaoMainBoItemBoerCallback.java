/*
 * Merges each page of participants into the boer list through applyResultWithSwipe, using the
 * current page, adapter, swipe layout and list view.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoMainBoItemBoerCallback implements ResultListener {
    final TaoMainBoItemBoer boer;

    TaoMainBoItemBoerCallback(TaoMainBoItemBoer boer) {
        this.boer = boer;
    }

    @Override
    public void onResult(HttpResult result) {
        HttpUtils.applyResultWithSwipe(result, boer.participants, boer.adapter, boer.page, boer.swipeLayout, boer.listView);
    }

}
