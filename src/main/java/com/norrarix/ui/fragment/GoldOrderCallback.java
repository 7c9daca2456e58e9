/*
 * Handles the ranking response. A non-null bean's status and groups go to HttpUtils.applyStatus
 * with the order fragment's list state, and a null one shows a toast. In both cases the dialog
 * closes and the item-click listener is rebound.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseGoldOrderBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GoldOrderCallback implements ResultListener {
    final AmuseMainGoldOrder order;

    GoldOrderCallback(AmuseMainGoldOrder fragment) {
        order = fragment;
    }

    @Override
    public void onResult(HttpResult result) {
        order.dismissDialog();
        AmuseGoldOrderBean bean = (AmuseGoldOrderBean) result.data;
        if (bean != null) {
            HttpUtils.applyStatus(bean.getStatus(), order.groups, order.adapter, order.page,
                    order.listView, bean.getGroups());
        } else {
            ToastUtils.showToast("***");
        }
        order.dismissDialog();
        // The listener is bound even after a failed load, so taps read whatever groups already
        // holds.
        order.listView.setOnItemClickListener(new GoldOrderItemClickListener(this));
    }

}
