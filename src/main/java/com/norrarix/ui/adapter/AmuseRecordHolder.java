/*
 * Holds the six views of one inflated gift-receipt row, so the adapter can refill a reused row
 * without looking them up again.
 */
package com.norrarix.ui.adapter;

import android.widget.TextView;

import com.norrarix.view.RoundImageView;

class AmuseRecordHolder {
    RoundImageView photo;
    TextView authorName;
    TextView time;
    TextView gold;
    TextView classify;
    TextView goldType;
    final AmuseRecordReceiveAdapter adapter;

    AmuseRecordHolder(AmuseRecordReceiveAdapter adapter) {
        this.adapter = adapter;
    }
}
