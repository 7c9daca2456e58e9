/*
 * Caches the child views of one confirmation row for ShopConfirmAdapter2, so a recycled row is
 * rebound without new findViewById lookups; it also keeps its adapter.
 */
package com.norrarix.pangold.ui;

import android.widget.ImageView;
import android.widget.TextView;

class ShopConfirmItemHolder {
    ImageView picture;
    ImageView selectIcon;
    TextView titleView;
    TextView priceLabel;
    TextView numberLabel;
    TextView priceYLabel;
    TextView priceValue;
    TextView priceDiscount;
    TextView priceYValue;
    TextView countView;
    final ShopConfirmAdapter2 adapter;

    ShopConfirmItemHolder(ShopConfirmAdapter2 adapter) {
        this.adapter = adapter;
    }
}
