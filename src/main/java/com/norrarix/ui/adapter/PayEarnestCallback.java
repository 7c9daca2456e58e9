/*
 * Receives the result of the SelfPayEarnest fragment opened by SelfOrderAdapter.payEarnest. A
 * status of 1 updates the order in the shared list and restyles the row's confirm button; any
 * other status changes nothing.
 */
package com.norrarix.ui.adapter;

import android.graphics.Color;

import com.norrarix.R;
import com.norrarix.bean.SelfPayEarnestBean;
import com.norrarix.utils.ResultCallback;

/**
 * On a successful earnest payment, the order moves to state 11 (定金已付) and the list is redrawn.
 */
class PayEarnestCallback implements ResultCallback {
    final OrderViewHolder holder;
    final SelfOrderAdapter adapter;
    final int position;
    PayEarnestCallback(SelfOrderAdapter adapter, int position, OrderViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onResult (Object obj) {
        SelfPayEarnestBean payBean = (SelfPayEarnestBean) obj;
        if (payBean.getStatus() == 1) {
            adapter.orders.get(position).setOrderState(11);
            adapter.orders.get(position).setOrderStateName("定金已付");
            holder.confirmView.setText("支付定金");
            holder.confirmView.setTextColor(Color.WHITE);
            holder.confirmView.setBackgroundResource(R.drawable.ordershape);
            // Redrawing binds the row for state 11 again; there bill type 2 shows both pay buttons
            // and other bill types hide them.
            adapter.notifyDataSetChanged();
        }
    }
}
