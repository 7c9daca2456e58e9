package com.norrarix.ui.adapter;

import android.widget.TextView;

import com.norrarix.view.ScorlListView;

/**
 * Caches the views of one order row; the items of the order go into productList.
 */
class OrderViewHolder {
    /**
     * Filled anew by the adapter for each order it binds.
     */
    TextView totalNumView;
    TextView totalPriceView;
    ScorlListView productList;
    TextView statusView;
    /**
     * The main action button (pay, pay the earnest or the balance, confirm receipt, comment).
     */
    TextView confirmView;
    /**
     * The second button (cancel, logistics, after-sales).
     */
    TextView tradeStateView;
    TextView priceRmbView;
    TextView tipView;
    /**
     * The adapter these views belong to. It is final and fixed at construction.
     */
    final SelfOrderAdapter adapter;

    OrderViewHolder(SelfOrderAdapter adapter) {
        this.adapter = adapter;
    }
}
