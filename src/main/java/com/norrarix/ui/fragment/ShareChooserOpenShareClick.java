/*
 * Adds a new AmuseShare fragment to R.id.fr_main on each click of the bound view, with no login
 * check.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

class ShareChooserOpenShareClick implements View.OnClickListener {
    final AmuseShareChooser chooser;

    ShareChooserOpenShareClick(AmuseShareChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.addFragment(R.id.fr_main, new AmuseShare());
    }
}
