/*
 * Keeps the text and image views and the bottom divider of one AwordAdapter row, found once at
 * inflation, along with the adapter passed to its constructor.
 */
package com.norrarix.pangold.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AwordHolder {
   TextView typeText;
   TextView titleText;
   TextView authorText;
   TextView awordText;
   TextView kaiTimeText;
   ImageView zImage;
   ImageView picImage;
   ImageView xunImage;
   ImageView finishImage;
   View bottomDivider;
   final AwordAdapter adapter;
   
   AwordHolder(AwordAdapter adapter) {
      this.adapter=adapter;
   }
}
