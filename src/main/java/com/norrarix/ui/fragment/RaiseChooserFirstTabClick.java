/*
 * Switches the raise chooser's tab markers for the first tab: the first and third ImageViews are
 * made visible and the second is hidden. The change is purely visual and alters no chooser state.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

class RaiseChooserFirstTabClick implements View.OnClickListener {
    final AmuseRaiseChooser chooser;
    final ImageView         firstTab;
    final ImageView         secondTab;
    final ImageView         thirdTab;

    RaiseChooserFirstTabClick(AmuseRaiseChooser chooser, ImageView firstTab,
            ImageView secondTab, ImageView thirdTab) {
        this.chooser = chooser;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }

    @Override
    public void onClick(View v) {
        firstTab.setVisibility(View.VISIBLE);
        secondTab.setVisibility(View.INVISIBLE);
        thirdTab.setVisibility(View.VISIBLE);
    }
}
