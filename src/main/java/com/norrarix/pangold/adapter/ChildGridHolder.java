/*
 * Caches a grid cell's name TextView plus a reference to its adapter.
 */
package com.norrarix.pangold.adapter;

import android.widget.TextView;

class ChildGridHolder {
    TextView nameText;
    final ChildGridAdapter adapter;

    ChildGridHolder(ChildGridAdapter adapter) {
        this.adapter = adapter;
    }
}
