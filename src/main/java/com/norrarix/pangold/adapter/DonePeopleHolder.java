/*
 * Caches the date header layout and its text, plus the name, time, amount and head views of one
 * DonePeopleAdapter row, and that adapter.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DonePeopleHolder {
   RelativeLayout topLayout;
   TextView monthText;
   TextView nameText;
   TextView timeText;
   TextView moneyText;
   ImageView headImage;
   final DonePeopleAdapter adapter;
   
   DonePeopleHolder(DonePeopleAdapter adapter) {
      this.adapter=adapter;
   }
}
