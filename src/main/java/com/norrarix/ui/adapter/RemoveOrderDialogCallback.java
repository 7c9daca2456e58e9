package com.norrarix.ui.adapter;

import com.norrarix.bean.SelfOrderBean;


/**
 * After the cancel dialog reports success, removes the order on the UI thread.
 */
class RemoveOrderDialogCallback implements com.norrarix.ui.dailog.CancelOrderCallback {
    @Override
    public void onCancelled() {
        // Posted to the UI thread because the adapter's list and notifyDataSetChanged must be
        // changed there.
        adapter.activity.runOnUiThread(new RemoveOrderRunnable(this));
    }
    final SelfOrderAdapter adapter;
    /** The order at position when the dialog opened; the list may change before the reply. */
    final SelfOrderBean.OrdersEntity order;
    RemoveOrderDialogCallback(SelfOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.order = adapter.orders.get(position);
    }
}
