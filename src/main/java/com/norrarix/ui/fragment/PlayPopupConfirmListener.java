/*
 * On click, dismisses the popup it holds and sets the play fragment's window alpha back to 1.0,
 * fully opaque.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

class PlayPopupConfirmListener implements View.OnClickListener {
    final AmuseMainPlay play;

    final PopupWindow window;

    PlayPopupConfirmListener(AmuseMainPlay amuseMainPlay, PopupWindow i2Window) {
        play = amuseMainPlay;
        window = i2Window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        play.setWindowAlpha(1.0f);
    }

}
