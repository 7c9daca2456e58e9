/*
 * On click, hides the soft keyboard for the query fragment's context and then closes the query's
 * attachedFragment. This order keeps the keyboard from staying open over the screen underneath.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class GoldQueryClearListener implements View.OnClickListener {
    final AmuseMainGoldQuery query;

    GoldQueryClearListener(AmuseMainGoldQuery amuseMainGoldQuery) {
        query = amuseMainGoldQuery;
    }

    @Override
    public void onClick(View v) {
        com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(query.getContext());
        FragmentUtils.closeFragment(query.attachedFragment);
    }
}
