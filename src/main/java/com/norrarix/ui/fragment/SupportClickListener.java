/*
 * When the view is tapped, closes the support fragment's attachedFragment rather than the support
 * fragment object itself.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class SupportClickListener implements View.OnClickListener {
    final AmuseLVSupport support;

    SupportClickListener(AmuseLVSupport amuseLVSupport) {
        this.support = amuseLVSupport;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(support.attachedFragment);
    }
}
