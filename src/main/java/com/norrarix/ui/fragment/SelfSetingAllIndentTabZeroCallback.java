/*
 * Order-list reply handler for tab 0. It merges the page into the shared orders list through
 * HttpUtils.applyStatusWithSwipe, using allPage, and then copies the list into waitPayOrders.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfOrderBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSetingAllIndentTabZeroCallback implements ResultListener {
    final SelfSetingAllIndent indent;

    SelfSetingAllIndentTabZeroCallback(SelfSetingAllIndent indent) {
        this.indent = indent;
    }

    @Override
    public void onResult(HttpResult result) {
        // A reply for a tab the user has already left is ignored.
        if (indent.tabIndex == 0) {
            SelfOrderBean order = (SelfOrderBean) result.data;
            if (order != null) {
                HttpUtils.applyStatusWithSwipe(order.getStatus(), indent.orders, indent.adapter,
                        indent.allPage, indent.listView, indent.refreshLayout, order.getOrders());
            } else {
                indent.refreshLayout.setRefreshing(false);
                indent.listView.finishLoading();
            }
            // This sits outside the null check, so on a null body it copies whatever orders
            // already holds.
            indent.waitPayOrders.clear();
            indent.waitPayOrders.addAll(indent.orders);
        }
    }
}
