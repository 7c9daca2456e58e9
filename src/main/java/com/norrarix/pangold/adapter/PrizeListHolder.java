/*
 * Caches one prize row's picture, title, two price and count views, plus its adapter.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PrizeListHolder {
    ImageView picView;
    TextView titleText;
    TextView priceText;
    TextView priceRmbText;
    TextView countText;
    final PrizeListAdapter adapter;

    PrizeListHolder(PrizeListAdapter adapter) {
        this.adapter = adapter;
    }
}
