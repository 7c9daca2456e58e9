/*
 * When the back view is tapped, closes the interested-groups fragment by passing the fragment
 * itself to FragmentUtils.closeFragment.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.FragmentUtils;

class GoldIntentBackListener implements View.OnClickListener {
    final AmuseMainGoldIntent intent;

    GoldIntentBackListener(AmuseMainGoldIntent amuseMainGoldIntent) {
        intent = amuseMainGoldIntent;
    }

    @Override
    public void onClick(View v) {
        FragmentUtils.closeFragment(intent);
    }
}
