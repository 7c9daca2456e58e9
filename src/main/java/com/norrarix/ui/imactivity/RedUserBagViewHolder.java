/*
 * Row view cache for RedUserBagAdapter, with public fields for the receiver's name, time, amount
 * text and round avatar of one inflated row.
 */
package com.norrarix.ui.imactivity;

import android.widget.TextView;

import com.norrarix.view.RoundImageView;

public class RedUserBagViewHolder {
    final RedUserBagAdapter adapter;
    public TextView name;
    public TextView time;
    public TextView amount;
    public RoundImageView avatar;

    public RedUserBagViewHolder(RedUserBagAdapter adapter) {
        this.adapter = adapter;
    }

}
