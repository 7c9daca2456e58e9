/*
 * On click, shows only the third of the four given icons and hides the rest. The
 * SelfSettingRmbGold reference is stored but not read in onClick.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

class ShowThirdOnlyListener implements View.OnClickListener {
    final SelfSettingRmbGold fragment;
    final ImageView firstIcon;
    final ImageView secondIcon;
    final ImageView thirdIcon;
    final ImageView fourthIcon;

    ShowThirdOnlyListener(SelfSettingRmbGold pFragment, ImageView pFirst, ImageView pSecond, ImageView pThird, ImageView pFourth) {
        fragment = pFragment;
        firstIcon = pFirst;
        secondIcon = pSecond;
        thirdIcon = pThird;
        fourthIcon = pFourth;
    }

    @Override
    public void onClick(View v) {
        // All four visibilities are written on each click, so any earlier pattern is fully
        // replaced.
        firstIcon.setVisibility(View.INVISIBLE);
        secondIcon.setVisibility(View.INVISIBLE);
        thirdIcon.setVisibility(View.VISIBLE);
        fourthIcon.setVisibility(View.INVISIBLE);
    }
}
