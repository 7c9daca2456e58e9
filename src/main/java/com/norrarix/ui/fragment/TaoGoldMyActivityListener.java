/*
 * Adds a TaoMyHuoDong fragment to the fr_main container on every tap, with no login check.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

class TaoGoldMyActivityListener implements View.OnClickListener {
    final TaoGold taoGold;

    TaoGoldMyActivityListener(TaoGold taoGold) {
        this.taoGold = taoGold;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.addFragment(R.id.fr_main, new TaoMyHuoDong());
    }

}
