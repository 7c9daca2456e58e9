/*
 * Caches a draw-result row's picture, winner badge and five text views in its tag.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class WinnerViewHolder {
    ImageView picView;
    ImageView winnerBadgeView;
    TextView titleView;
    TextView prizeLabelView;
    TextView prizeView;
    TextView winnerView;
    TextView timeView;
}
