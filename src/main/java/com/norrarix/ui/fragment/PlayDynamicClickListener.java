/*
 * Hides countLayout and countView, then opens a new AmusePlayLastDynamic fragment in fr_main.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;

class PlayDynamicClickListener implements View.OnClickListener {
    final AmuseMainPlay play;

    PlayDynamicClickListener(AmuseMainPlay amuseMainPlay) {
        play = amuseMainPlay;
    }

    @Override
    public void onClick(View v) {
        // Both views are hidden before navigating, so they stay hidden when the user returns.
        play.countLayout.setVisibility(View.GONE);
        play.countView.setVisibility(View.GONE);

        FragmentUtils.addFragment(R.id.fr_main, new AmusePlayLastDynamic());
    }
}
