/*
 * Caches the views of one cart row so that getView can skip findViewById for recycled rows; the
 * adapter reference is only stored.
 */
package com.norrarix.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.view.NumOptionView;

class SelfShopCartItemHolder {
    ImageView icon;
    TextView price;
    TextView priceTz;
    NumOptionView numOption;
    TextView title;
    TextView weight;
    TextView count;
    final SelfShopCartItemAdapter adapter;

    SelfShopCartItemHolder(SelfShopCartItemAdapter adapter) {
        this.adapter = adapter;
    }
}
