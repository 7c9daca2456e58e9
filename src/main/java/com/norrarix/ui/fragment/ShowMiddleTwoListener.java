/*
 * On click, shows the second and third of the four given icons and hides the first and fourth. The
 * SelfSettingRmbGold reference is stored but not read in onClick.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

class ShowMiddleTwoListener implements View.OnClickListener {
    final SelfSettingRmbGold fragment;
    final ImageView firstIcon;
    final ImageView secondIcon;
    final ImageView thirdIcon;
    final ImageView fourthIcon;

    ShowMiddleTwoListener(SelfSettingRmbGold pFragment, ImageView pFirst, ImageView pSecond, ImageView pThird, ImageView pFourth) {
        fragment = pFragment;
        firstIcon = pFirst;
        secondIcon = pSecond;
        thirdIcon = pThird;
        fourthIcon = pFourth;
    }

    @Override
    public void onClick(View v) {
        // Every icon is set on each click, so the same pattern results whatever state the icons
        // were in.
        firstIcon.setVisibility(View.INVISIBLE);
        secondIcon.setVisibility(View.VISIBLE);
        thirdIcon.setVisibility(View.VISIBLE);
        fourthIcon.setVisibility(View.INVISIBLE);
    }
}
