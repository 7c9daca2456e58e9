/*
 * Applies a parsed author-works reply to the famous works screen. The bean is stored on the
 * fragment, and its status and items go through the shared swipe-list helper. The header is then
 * rebound from that bean.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AuthorWorkBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class AuthorWorkCallback implements ResultListener {
    AuthorWorkCallback(CreateFamousWorks famousWorks) {
        works = famousWorks;
    }

    final CreateFamousWorks works;

    @Override
    public void onResult(HttpResult result) {
        works.authorWork = (AuthorWorkBean) result.data;
        // With a null bean, only the pull-to-refresh and load-more indicators are stopped, and the
        // list keeps its rows.
        if (works.authorWork != null) {
            HttpUtils.applyStatusWithSwipe(works.authorWork.getStatus(), works.items, works.adapter, works.page, works.listView, works.refreshLayout, works.authorWork.getItems());
            works.bindHeader();
        } else {
            works.refreshLayout.setRefreshing(false);
            works.listView.finishLoading();
        }
    }
}
