/*
 * Holds the child views of one inflated Aword row, so AwordListAdapter can rebind a recycled row
 * from its tag without repeating the findViewById lookups.
 */
package com.norrarix.pangold.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AwordViewHolder {
    LinearLayout infoLayout;
    ImageView winIcon;
    ImageView winnerIcon;
    ImageView finishIcon;
    View divider;
    TextView titleView;
    TextView typeView;
    TextView openTimeView;
    TextView authorView;
    TextView awardView;
    ImageView picView;
    final AwordListAdapter owner;

    AwordViewHolder(AwordListAdapter a) {
        owner = a;
    }
}
