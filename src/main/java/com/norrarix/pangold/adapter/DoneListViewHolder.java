/*
 * Caches a done-list row's avatar and name views inside the row's tag.
 */
package com.norrarix.pangold.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DoneListViewHolder {
    ImageView avatarView;
    TextView nameView;
}
