/*
 * On click, runs the referral details screen's back-key handling with a null event, then closes
 * that screen's attached fragment through FragmentUtils.
 */
package com.norrarix.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.norrarix.utils.FragmentUtils;

class ReferralDetailsClick implements View.OnClickListener {
    final CreateCommodityReferralDetails details;

    ReferralDetailsClick(CreateCommodityReferralDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.handleBackKey(KeyEvent.KEYCODE_BACK, null);
        FragmentUtils.closeFragment(details.attachedFragment);
    }
}
