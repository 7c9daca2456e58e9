/*
 * On click, runs the home screen's back-key handling with a null event, then removes the attached
 * fragment in a new fragment transaction and commits it.
 */
package com.norrarix.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

class CommodityHomeTabClick implements View.OnClickListener {
    final CreateCommodityDetailsHome home;

    CommodityHomeTabClick(CreateCommodityDetailsHome home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        home.handleBackKey(KeyEvent.KEYCODE_BACK, null);
        android.support.v4.app.FragmentTransaction transaction = home.getFragmentManager()
                .beginTransaction();
        transaction.remove(home.attachedFragment);
        transaction.commit();
    }
}
