/*
 * On click, opens a new group-search fragment in the fr_main container. The held gold fragment is
 * not read.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

class GoldQueryClickListener implements View.OnClickListener {
    final AmuseMainGold gold;

    GoldQueryClickListener(AmuseMainGold amuseMainGold) {
        gold = amuseMainGold;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.addFragment(R.id.fr_main, new AmuseMainGoldQuery());
    }
}
