/*
 * Opens MainActivity with TYPE_ONE only when CommonUtils.checkLogin accepts the host activity;
 * otherwise the tap does nothing more here.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.global.AppConstants;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.imactivity.MainActivity;

class TaoGoldHomeLoginListener implements View.OnClickListener {
    final TaoGold taoGold;

    TaoGoldHomeLoginListener(TaoGold taoGold) {
        this.taoGold = taoGold;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.checkLogin(taoGold.getActivity())) {

                MainActivity.start(taoGold.getActivity(), AppConstants.TYPE_ONE);

        }
    }

}
