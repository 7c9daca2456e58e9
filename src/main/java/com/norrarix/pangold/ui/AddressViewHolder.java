/*
 * Caches the child views of one address row, so AddressListAdapter can rebind a recycled row
 * without new findViewById lookups; it also keeps the owning activity.
 */
package com.norrarix.pangold.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class AddressViewHolder {
    TextView nameView;
    TextView phoneView;
    TextView addressView;
    Button editButton;
    Button clearButton;
    ImageView defaultAddress;
    ImageView secondAddress;
    final ChooseAddActivity activity;

    AddressViewHolder(ChooseAddActivity chooseAddActivity) {
        this.activity = chooseAddActivity;
    }
}
