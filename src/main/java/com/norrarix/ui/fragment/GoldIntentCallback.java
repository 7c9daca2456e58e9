/*
 * Handles the interested-groups response. The dialog closes first, then the status and groups go
 * to HttpUtils.applyStatus with the fragment's list state, and only after that is the item-click
 * listener attached.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseMainGoldIntBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Fills the interested-groups list; a null result only ends the list's loading state.
 */
class GoldIntentCallback implements ResultListener {
    final AmuseMainGoldIntent intent;

    GoldIntentCallback(AmuseMainGoldIntent _intent) {
        intent = _intent;
    }

    @Override
    public void onResult(HttpResult result) {
        intent.dismissDialog();
        AmuseMainGoldIntBean bean = (AmuseMainGoldIntBean) result.data;
        if (bean != null) {
            HttpUtils.applyStatus(bean.getStatus(), intent.interestedGroups, intent.adapter,
                    intent.page, intent.listView, bean.getGroups());
            bean.getGroups();
            // The listener gets this callback so its clicks reach the fragment's interestedGroups.
            // It is rebound on every successful response.
            intent.listView.setOnItemClickListener(new GoldIntentItemClickListener(this));
        } else {
            intent.listView.finishLoading();
        }

    }

}
