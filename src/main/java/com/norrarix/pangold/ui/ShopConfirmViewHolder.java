/*
 * Caches the views of one shop_confirm_item row. ShopConfirmAdapter.getView finds them once and
 * keeps the holder as the row's tag, so recycled rows skip findViewById.
 */
package com.norrarix.pangold.ui;

import android.widget.ImageView;
import android.widget.TextView;

class ShopConfirmViewHolder {

    ImageView picView;

    ImageView selectView;

    TextView titleView;

    TextView priceView;

    TextView originalPriceView;

    TextView discountPriceView;

    TextView countView;

    final ShopConfirmAdapter adapter;

    ShopConfirmViewHolder(ShopConfirmAdapter adapter) {
        this.adapter = adapter;
    }
}
