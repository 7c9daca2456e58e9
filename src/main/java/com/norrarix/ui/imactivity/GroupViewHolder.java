/*
 * Row view cache for GroupListAdapter that holds the pinyin header, name and avatar views, which
 * are looked up once per inflated row.
 */
package com.norrarix.ui.imactivity;

import android.widget.ImageView;
import android.widget.TextView;

class GroupViewHolder {
    final GroupListAdapter adapter;
    ImageView avatar;
    TextView name;
    TextView pinyin;

    GroupViewHolder(GroupListAdapter adapter) {
        this.adapter = adapter;
    }
}
