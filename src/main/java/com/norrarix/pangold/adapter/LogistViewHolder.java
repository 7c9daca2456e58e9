/*
 * Caches a logist_item row's picture, time, content and more views in its tag.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LogistViewHolder {

    ImageView picView;
    TextView timeView;
    TextView contentView;
    TextView moreView;
}
