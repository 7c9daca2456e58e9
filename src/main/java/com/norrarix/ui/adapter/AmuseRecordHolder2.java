/*
 * Caches the views of one record row, including the grab countdown text that every refresh tick
 * rewrites. It keeps a reference to its owning adapter.
 */
package com.norrarix.ui.adapter;

import android.widget.TextView;

import com.norrarix.view.RoundImageView;

class AmuseRecordHolder2 {

    RoundImageView photo;
    TextView authorName;
    TextView time;
    TextView content;
    TextView detail;
    TextView grabTimer;
    final AmuseRecordAdapter adapter;

    AmuseRecordHolder2(AmuseRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
