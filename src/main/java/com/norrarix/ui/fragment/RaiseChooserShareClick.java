/*
 * Closes the fragment attached to the raise chooser through FragmentUtils.closeFragment when the
 * bound view is clicked.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class RaiseChooserShareClick implements View.OnClickListener {
    final AmuseRaiseChooser chooser;

    RaiseChooserShareClick(AmuseRaiseChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(chooser.attachedFragment);
    }
}
