/*
 * On click, shows only the second of the four given icons and hides the rest. The
 * SelfSettingRmbGold reference is stored but not read in onClick.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

class ShowSecondOnlyListener implements View.OnClickListener {
    final SelfSettingRmbGold fragment;
    final ImageView firstIcon;
    final ImageView secondIcon;
    final ImageView thirdIcon;
    final ImageView fourthIcon;

    ShowSecondOnlyListener(SelfSettingRmbGold pFragment, ImageView pFirst, ImageView pSecond, ImageView pThird, ImageView pFourth) {
        fragment = pFragment;
        firstIcon = pFirst;
        secondIcon = pSecond;
        thirdIcon = pThird;
        fourthIcon = pFourth;
    }

    @Override
    public void onClick(View v) {
        // Hidden icons use INVISIBLE, so they keep their place in the layout instead of
        // collapsing.
        firstIcon.setVisibility(View.INVISIBLE);
        secondIcon.setVisibility(View.VISIBLE);
        thirdIcon.setVisibility(View.INVISIBLE);
        fourthIcon.setVisibility(View.INVISIBLE);

    }
}
