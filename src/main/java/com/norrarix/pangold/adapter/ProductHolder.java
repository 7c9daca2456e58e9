/*
 * Holds the title, price, yuan price, count and picture widgets of one pay_item row for
 * ProductAdapter's view recycling.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ProductHolder {
  final ProductAdapter adapter;

  TextView titleText;
  TextView priceText, rmbText, countText;
  ImageView picImage;

  ProductHolder(ProductAdapter adapter) {
    this.adapter = adapter;
  }
}
