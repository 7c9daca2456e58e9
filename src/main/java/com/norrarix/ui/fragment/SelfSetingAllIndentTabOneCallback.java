/*
 * Order-list reply handler for tab 1. It merges the page into the shared orders list through
 * HttpUtils.applyStatusWithSwipe, using waitPayPage as the page counter, and then copies the whole
 * list into waitReceiveOrders.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfOrderBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSetingAllIndentTabOneCallback implements ResultListener {
    final SelfSetingAllIndent indent;

    SelfSetingAllIndentTabOneCallback(SelfSetingAllIndent indent) {
        this.indent = indent;
    }

    @Override
    public void onResult(HttpResult result) {
        // A reply that arrives after the user switched tabs is dropped here, so it cannot
        // overwrite the list another tab is showing.
        if (indent.tabIndex == 1) {
            // As with tabs 0 and 3, a null body only ends the refresh and loading.
            SelfOrderBean order = (SelfOrderBean) result.data;
            if (order == null) {
                indent.refreshLayout.setRefreshing(false);
                indent.listView.finishLoading();
                return;
            }
            HttpUtils.applyStatusWithSwipe(order.getStatus(), indent.orders, indent.adapter,
                    indent.waitPayPage, indent.listView, indent.refreshLayout, order.getOrders());
            // The list is cleared first, so it stays an exact copy of orders rather than growing
            // with each page.
            indent.waitReceiveOrders.clear();
            indent.waitReceiveOrders.addAll(indent.orders);
        }
    }
}
