/*
 * Dismisses the popup it was built with. Then, only if CommonUtils.checkLogin passes for the play
 * fragment's activity, it opens a new AmuseAward fragment in fr_main.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.FragmentUtils;

class PlayAwardClickListener implements View.OnClickListener {
    final AmuseMainPlay play;

    final PopupWindow window;

    PlayAwardClickListener(AmuseMainPlay amuseMainPlay, PopupWindow i1Window) {
        play = amuseMainPlay;
        window = i1Window;
    }

    @Override
    public void onClick(View v) {
        // The popup closes first, so it is gone even when the login check fails.
        window.dismiss();
        if (CommonUtils.checkLogin(play.getActivity())) {
            FragmentUtils.addFragment(R.id.fr_main, new AmuseAward());
        }
    }
}
