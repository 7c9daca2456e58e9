/*
 * Caches a send-log row's two dividers, type icon, time and text views in its tag.
 */
package com.norrarix.pangold.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class LogistDetailViewHolder {
    View topDivider;
    View bottomDivider;
    ImageView typeIcon;
    TextView timeView;
    TextView contentView;
}
