/*
 * Receives the result of the SelfPayBalance fragment opened by SelfOrderAdapter.payBalance. A
 * status of 1 restyles the row's second button and updates the shared order list; any other status
 * leaves the row and the list unchanged.
 */
package com.norrarix.ui.adapter;

import android.graphics.Color;

import com.norrarix.R;
import com.norrarix.bean.SelfPayBanlaceBean;
import com.norrarix.ui.fragment.SelfSetingAllIndent;
import com.norrarix.utils.ResultCallback;

/**
 * On a successful balance payment, updates the row and the list. On the first tab the order is
 * dropped, and elsewhere it moves to state 20 (待收货).
 */
class PayBalanceCallback implements ResultCallback {
    final OrderViewHolder holder;
    final SelfOrderAdapter adapter;
    final int position;
    PayBalanceCallback(SelfOrderAdapter adapter, OrderViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onResult(Object obj) {
        // The new bean is replaced at once by the cast, so obj must be a SelfPayBanlaceBean.
        SelfPayBanlaceBean canceBean = new SelfPayBanlaceBean();
        canceBean = (SelfPayBanlaceBean) obj;
        if (canceBean.getStatus() == 1) {
            holder.tradeStateView.setText("支付余额");
            holder.tradeStateView.setTextColor(Color.WHITE);
            holder.tradeStateView.setBackgroundResource(R.drawable.ordershape);

            // selectedTab is a static field of SelfSetingAllIndent and is read when the reply
            // arrives, not when the payment began.
            if (SelfSetingAllIndent.selectedTab == 1) {
                adapter.orders.remove(position);
            } else {
                adapter.orders.get(position).setOrderState(20);
                adapter.orders.get(position).setOrderStateName("待收货");
            }
            // Redraws the list so getView binds the buttons for the new state or for the shifted
            // rows.
            adapter.notifyDataSetChanged();
        }

    }
}
