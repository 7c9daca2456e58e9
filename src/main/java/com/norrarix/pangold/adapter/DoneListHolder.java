/*
 * Caches a completion row's name and time TextViews with its adapter reference.
 */
package com.norrarix.pangold.adapter;

import android.widget.TextView;

class DoneListHolder {
    TextView nameText;
    TextView timeText;
    final DoneListAdapter adapter;

    DoneListHolder(DoneListAdapter adapter) {
        this.adapter = adapter;
    }
}
