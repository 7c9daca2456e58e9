/*
 * Caches one row's image and its title, count and price text views, with its WinsListAdapter.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextHolder {
   ImageView image;
   TextView titleText;
   TextView countText;
   TextView priceText;
   final WinsListAdapter adapter;
   
   ImageTextHolder(WinsListAdapter adapter) {
      this.adapter=adapter;
   }
}
