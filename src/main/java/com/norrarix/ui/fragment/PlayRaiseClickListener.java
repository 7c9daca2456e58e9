/*
 * Dismisses its popup. Then, only if CommonUtils.checkLogin passes for the play fragment's
 * activity, it opens a new AmuseRaise fragment in fr_main.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.FragmentUtils;

class PlayRaiseClickListener implements View.OnClickListener {
    final AmuseMainPlay play;

    final PopupWindow window;

    PlayRaiseClickListener(AmuseMainPlay amuseMainPlay, PopupWindow i2Window) {
        play = amuseMainPlay;
        window = i2Window;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first, so it closes even when the login check fails.
        window.dismiss();
        if (CommonUtils.checkLogin(play.getActivity())) {
            FragmentUtils.addFragment(R.id.fr_main, new AmuseRaise());
        }
    }
}
