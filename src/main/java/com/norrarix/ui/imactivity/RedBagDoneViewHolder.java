/*
 * Row view cache for RedBagDoneListAdapter that holds the receiver's name, time, gold text and
 * photo views for one inflated row.
 */
package com.norrarix.ui.imactivity;

import android.widget.ImageView;
import android.widget.TextView;

class RedBagDoneViewHolder {
    final RedBagDoneListAdapter adapter;
    TextView friend;
    TextView time;
    TextView gold;
    ImageView photo;

    RedBagDoneViewHolder(RedBagDoneListAdapter adapter) {
        this.adapter = adapter;
    }
}
