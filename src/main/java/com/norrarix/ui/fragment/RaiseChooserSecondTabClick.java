/*
 * Switches the raise chooser's tab markers for the second tab: the first ImageView is hidden and
 * the second and third are made visible. The change is purely visual and alters no chooser state.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

class RaiseChooserSecondTabClick implements View.OnClickListener {
    final AmuseRaiseChooser chooser;
    final ImageView         firstTab;
    final ImageView         secondTab;
    final ImageView         thirdTab;

    RaiseChooserSecondTabClick(AmuseRaiseChooser chooser, ImageView firstTab,
            ImageView secondTab, ImageView thirdTab) {
        this.chooser = chooser;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }

    @Override
    public void onClick(View v) {
        firstTab.setVisibility(View.INVISIBLE);
        secondTab.setVisibility(View.VISIBLE);
        thirdTab.setVisibility(View.VISIBLE);
    }
}
