/*
 * Handles the popup's share entry. The popup is dismissed first, even for users who fail the login
 * check; a logged-in user then gets a new AmuseShare fragment added to R.id.fr_main.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.FragmentUtils;

class PlayPopupShareClick implements View.OnClickListener {
    final AmuseMainPlay play;
    final PopupWindow   window;

    PlayPopupShareClick(AmuseMainPlay play, PopupWindow window) {
        this.play = play;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        if (!CommonUtils.checkLogin(play.getActivity())) { return; }
        FragmentUtils.addFragment(R.id.fr_main, new AmuseShare());
    }
}
