/*
 * When the back view is tapped, closes the order fragment's attachedFragment rather than the order
 * fragment object itself.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class GoldOrderBackListener implements View.OnClickListener {
    final AmuseMainGoldOrder order;

    GoldOrderBackListener(AmuseMainGoldOrder amuseMainGoldOrder) {
        order = amuseMainGoldOrder;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(order.attachedFragment);
    }
}
