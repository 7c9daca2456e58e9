/*
 * Caches the avatar, name and add-button views of one search result row so FriendSearchAdapter
 * looks them up only once.
 */
package com.norrarix.ui.imactivity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder2 {

    ImageView avatar;
    TextView nameView;
    Button addButton;

    final FriendSearchAdapter adapter;

    ViewHolder2(FriendSearchAdapter adapter) {
        this.adapter = adapter;
    }
}
