/*
 * Closes the fragment attached to TaoGoldZuiXinDetail when the view is tapped; nothing is shared
 * in this handler.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class TaoGoldZuiXinShareClick implements View.OnClickListener {
    final TaoGoldZuiXinDetail detail;

    TaoGoldZuiXinShareClick(TaoGoldZuiXinDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(detail.attachedFragment);
    }

}
