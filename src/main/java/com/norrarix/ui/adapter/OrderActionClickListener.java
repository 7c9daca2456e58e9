/*
 * Handles clicks on a row's confirm button. The order state captured when the row was bound picks
 * the adapter call: 10 pays the earnest, 40 opens comments, 20 calls confirmDeleteOrder, and 0
 * processes the bill. Any other state does nothing.
 */
package com.norrarix.ui.adapter;

import android.view.View;

class OrderActionClickListener implements View.OnClickListener {
    final OrderViewHolder holder;
    final SelfOrderAdapter adapter;
    final int position;
    final int action;
    OrderActionClickListener(SelfOrderAdapter adapter, int action, int position, OrderViewHolder holder) {
        this.adapter = adapter;
        this.action = action;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 10:

                adapter.payEarnest(position, holder);
                break;
            case 40:
                adapter.openCommentActivity(position);
                break;
            case 20:
                adapter.confirmDeleteOrder(position);
                break;
            case 0:

                adapter.processOrderBill(position);
                break;
        }
    }
}
