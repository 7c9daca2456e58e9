/*
 * When the popup closes, shows the friend icon again, clears the popupShown flag and sets the
 * window alpha back to fully opaque.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

class PlayDismissListener implements PopupWindow.OnDismissListener {
    final AmuseMainPlay play;

    PlayDismissListener(AmuseMainPlay amuseMainPlay) {
        play = amuseMainPlay;
    }

    @Override
    public void onDismiss() {
        play.friendIcon.setVisibility(View.VISIBLE);
        play.popupShown = false;
        play.setWindowAlpha(1.0f);
    }

}
