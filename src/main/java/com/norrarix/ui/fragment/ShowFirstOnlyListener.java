/*
 * On click, shows only the first of the four given icons and hides the other three. The
 * SelfSettingRmbGold reference is stored but not read in onClick.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

class ShowFirstOnlyListener implements View.OnClickListener {
    final SelfSettingRmbGold fragment;
    final ImageView firstIcon;
    final ImageView secondIcon;
    final ImageView thirdIcon;
    final ImageView fourthIcon;

    ShowFirstOnlyListener(SelfSettingRmbGold pFragment, ImageView pFirst, ImageView pSecond, ImageView pThird, ImageView pFourth) {
        fragment = pFragment;
        firstIcon = pFirst;
        secondIcon = pSecond;
        thirdIcon = pThird;
        fourthIcon = pFourth;
    }

    @Override
    public void onClick(View v) {
        // All four visibilities are set every time, so the result does not depend on which pattern
        // was shown before.
        firstIcon.setVisibility(View.VISIBLE);
        secondIcon.setVisibility(View.INVISIBLE);
        thirdIcon.setVisibility(View.INVISIBLE);
        fourthIcon.setVisibility(View.INVISIBLE);
    }
}
