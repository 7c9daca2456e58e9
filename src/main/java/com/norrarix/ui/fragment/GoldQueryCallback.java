/*
 * Applies a group-search response to the query fragment. The data goes through
 * HttpUtils.applyStatusWithPtr together with the list, adapter, page and pull-to-refresh layout.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseGoldQueryBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GoldQueryCallback implements ResultListener {
    final AmuseMainGoldQuery query;

    GoldQueryCallback(AmuseMainGoldQuery fragment) {
        query = fragment;
    }

    @Override
    public void onResult(HttpResult result) {
        // A failed response carries no data, so loading ends, the dialog is closed and nothing is
        // applied.
        AmuseGoldQueryBean bean = (AmuseGoldQueryBean) result.data;
        if (bean == null) {
            query.listView.finishLoading();
            query.refreshLayout.refreshFinish(1);
            query.dismissDialog();
            return;
        }
        HttpUtils.applyStatusWithPtr(bean.getStatus(), query.results, query.adapter, query.page,
                query.refreshLayout, query.listView, bean.getGroups());
        // This runs after the status is applied, so the "no matching group" toast appears for any
        // response whose groups list is empty.
        if (bean.getGroups().size() < 1) {
            ToastUtils.showToast("没有您要搜索的群组！");
        }
        // The dialog is closed last, so it stays up until the list has been updated.
        query.dismissDialog();
    }

}
