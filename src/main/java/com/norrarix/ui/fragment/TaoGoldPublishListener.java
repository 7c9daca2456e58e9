/*
 * Opens the TaoMainFaBu fragment in fr_main only when CommonUtils.checkLogin passes for the host
 * activity; otherwise the tap ends there.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.FragmentUtils;

class TaoGoldPublishListener implements View.OnClickListener {
    final TaoGold taoGold;

    TaoGoldPublishListener(TaoGold taoGold) {
        this.taoGold = taoGold;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.checkLogin(taoGold.getActivity())) {
            FragmentUtils.addFragment(R.id.fr_main, new TaoMainFaBu());
        }
    }

}
