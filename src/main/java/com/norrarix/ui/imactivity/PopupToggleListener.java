/*
 * Toggles the fragment's popup menu below the title bar: a click closes the popup when it is
 * showing, and otherwise opens it shifted to the right.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class PopupToggleListener implements View.OnClickListener {
    final ConversationListFragment fragment;

    PopupToggleListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        if (fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        } else {
            // The x offset is the display width minus the popup width, e.g. 1080 - 400 = 680,
            // which puts the popup's right edge at the screen edge when the title bar starts at x
            // 0.
            int dw = fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth()
                    - fragment.popupWindow.getWidth();
            final int x = dw;
            final int y = 0;
            fragment.popupWindow.showAsDropDown(fragment.titleBar, x, y);
        }
    }
}
