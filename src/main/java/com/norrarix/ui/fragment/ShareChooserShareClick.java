/*
 * Closes the fragment attached to the share chooser through FragmentUtils.closeFragment when the
 * bound view is clicked.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class ShareChooserShareClick implements View.OnClickListener {
    final AmuseShareChooser chooser;

    ShareChooserShareClick(AmuseShareChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(chooser.attachedFragment);
    }
}
