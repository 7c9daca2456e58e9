/*
 * Order-list reply handler for tab 3. It merges the page into the shared orders list through
 * HttpUtils.applyStatusWithSwipe, using receivedPage, and then copies the list into extraOrders.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfOrderBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSetingAllIndentTabThreeCallback implements ResultListener {
    final SelfSetingAllIndent indent;

    SelfSetingAllIndentTabThreeCallback(SelfSetingAllIndent indent) {
        this.indent = indent;
    }

    @Override
    public void onResult(HttpResult result) {
        // A reply for a tab the user has already left is ignored, so it cannot replace the visible
        // list.
        if (indent.tabIndex == 3) {
            SelfOrderBean order = (SelfOrderBean) result.data;
            if (order != null) {
                HttpUtils.applyStatusWithSwipe(order.getStatus(), indent.orders, indent.adapter,
                        indent.receivedPage, indent.listView, indent.refreshLayout, order.getOrders());
                // The copy is taken only when a body arrived; the null branch leaves extraOrders
                // as it was.
                indent.extraOrders.clear();
                indent.extraOrders.addAll(indent.orders);
            } else {
                indent.refreshLayout.setRefreshing(false);
                indent.listView.finishLoading();
            }
        }
    }
}
