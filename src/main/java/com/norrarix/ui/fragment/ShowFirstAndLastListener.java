/*
 * On click, shows the first and fourth of the four given icons and hides the second and third. The
 * SelfSettingRmbGold reference is stored but not read in onClick.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;

class ShowFirstAndLastListener implements View.OnClickListener {
    final SelfSettingRmbGold fragment;
    final ImageView firstIcon;
    final ImageView secondIcon;
    final ImageView thirdIcon;
    final ImageView fourthIcon;

    ShowFirstAndLastListener(SelfSettingRmbGold pFragment, ImageView pFirst, ImageView pSecond, ImageView pThird, ImageView pFourth) {
        fragment = pFragment;
        firstIcon = pFirst;
        secondIcon = pSecond;
        thirdIcon = pThird;
        fourthIcon = pFourth;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE rather than GONE keeps each hidden icon's space, so the surrounding layout
        // does not shift when another pattern is applied.
        firstIcon.setVisibility(View.VISIBLE);
        secondIcon.setVisibility(View.INVISIBLE);
        thirdIcon.setVisibility(View.INVISIBLE);
        fourthIcon.setVisibility(View.VISIBLE);
    }
}
