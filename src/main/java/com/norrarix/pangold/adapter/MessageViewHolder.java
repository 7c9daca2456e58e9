/*
 * Caches a notify_item row's views; MessageAdapter shows either picContainer or textContainer,
 * fills the matching views and sets the click listener on rootLayout.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class MessageViewHolder {
    ImageView avatarView;
    ImageView leftPicView;
    TextView timeView;
    TextView contentView;
    TextView moreView;
    TextView titleView;
    TextView leftContentView;
    RelativeLayout textContainer;
    LinearLayout picContainer;
    RelativeLayout rootLayout;

}
