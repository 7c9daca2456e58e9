/*
 * Reacts to the ShopConfirmAll result opened by processOrderBill for bill types other than 1. On
 * status 1 it removes the order at the index captured at click time and redraws; any other status
 * changes nothing.
 */
package com.norrarix.ui.adapter;

import com.norrarix.bean.ShopConfirmAllBean;
import com.norrarix.utils.ResultCallback;

class ShopConfirmRemoveCallback implements ResultCallback {
    final SelfOrderAdapter adapter;
    final int position;
    ShopConfirmRemoveCallback(SelfOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onResult(Object obj) {
        ShopConfirmAllBean shopConfirmBean = new ShopConfirmAllBean();
        shopConfirmBean = (ShopConfirmAllBean) obj;
        if (1 == shopConfirmBean.getStatus()) {
            adapter.orders.remove(position);

            adapter.notifyDataSetChanged();
        }
    }
}
