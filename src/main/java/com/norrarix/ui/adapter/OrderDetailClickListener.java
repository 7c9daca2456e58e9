/*
 * Handles clicks on a row's second button, keyed by the order state bound with the row. State 15
 * pays the balance, 40 opens the service screen, 20 starts the logistics screen with the order id,
 * and 0 shows the cancel dialog. Any other state does nothing.
 */
package com.norrarix.ui.adapter;

import android.view.View;

import com.norrarix.pangold.ui.LogistsDetailAct;

class OrderDetailClickListener implements View.OnClickListener {
    final int position;
    final int action;
    final OrderViewHolder holder;
    final SelfOrderAdapter adapter;
    /**
     * Takes position before action, the reverse of OrderActionClickListener's constructor, so
     * swapped int arguments would still compile.
     */
    OrderDetailClickListener(SelfOrderAdapter adapter,int position, int action, OrderViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String id = adapter.orders.get(position).getId() + "";
        switch (action) {
            case 15:
                adapter.payBalance(position, holder);

                break;
            case 40:

                adapter.openServiceActivity(position);
                break;
            case 20:
                LogistsDetailAct.start(adapter.activity, id);

                break;
            case 0:

                adapter.showCancelDialog(position);
                break;

        }
    }
}
