/*
 * Caches the five text views of one product row so recycled rows skip findViewById, and keeps a
 * reference to its owning adapter.
 */
package com.norrarix.ui.adapter;

import android.widget.TextView;

class ProductMainHolder {
    TextView name;
    TextView rate;
    TextView note;
    TextView days;
    TextView startGold;
    final ProductMainAdapter adapter;

    ProductMainHolder(ProductMainAdapter adapter) {
        this.adapter = adapter;
    }
}
