/*
 * Caches a chip cell's name TextView plus a reference to its adapter.
 */
package com.norrarix.pangold.adapter;

import android.widget.TextView;

class ChildStyleHolder {
    TextView nameText;
    final ChildStyleAdapter adapter;

    ChildStyleHolder(ChildStyleAdapter adapter) {
        this.adapter = adapter;
    }
}
