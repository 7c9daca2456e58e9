/*
 * Reacts to the ShopConfirmAll result for a bill-type-1 order fetched through FetchOrderCallback.
 * On status 1 it removes the order at that callback's saved position and redraws the list.
 */
package com.norrarix.ui.adapter;

import com.norrarix.bean.ShopConfirmAllBean;
import com.norrarix.utils.ResultCallback;

class ShopConfirmCallback implements ResultCallback {
    final FetchOrderCallback callback;
    ShopConfirmCallback(FetchOrderCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onResult(Object obj) {
        ShopConfirmAllBean shopConfirmBean = new ShopConfirmAllBean();
        shopConfirmBean = (ShopConfirmAllBean) obj;
        if (1 == shopConfirmBean.getStatus()) {
            callback.adapter.orders.remove(callback.position);
            callback.adapter.notifyDataSetChanged();
        }
    }
}
