/*
 * Back button handler for the design master screen: a click closes the fragment held in its
 * attachedFragment field.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class BackClickListener implements View.OnClickListener {

    BackClickListener(CreateDesignMaster designMaster) {
        master = designMaster;
    }
    final CreateDesignMaster master;

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(master.attachedFragment);
    }
}
