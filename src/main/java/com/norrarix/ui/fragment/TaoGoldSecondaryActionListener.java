/*
 * Switches the TaoGold host to its Bo tab on every click by calling selectBoTab.
 */
package com.norrarix.ui.fragment;

import android.view.View;

class TaoGoldSecondaryActionListener implements View.OnClickListener {
    final TaoGold taoGold;

    TaoGoldSecondaryActionListener(TaoGold taoGold) {
        this.taoGold = taoGold;
    }

    @Override
    public void onClick(View v) {
        taoGold.selectBoTab();
    }

}
