/*
 * Switches the TaoGold host to its award tab on every click by calling selectAwardTab.
 */
package com.norrarix.ui.fragment;

import android.view.View;

class TaoGoldPrimaryActionListener implements View.OnClickListener {
    final TaoGold taoGold;

    TaoGoldPrimaryActionListener(TaoGold taoGold) {
        this.taoGold = taoGold;
    }

    @Override
    public void onClick(View v) {
        taoGold.selectAwardTab();
    }

}
