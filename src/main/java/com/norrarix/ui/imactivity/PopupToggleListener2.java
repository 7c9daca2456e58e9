/*
 * Toggles the contact list popup below the title bar: a showing popup is dismissed, a hidden one
 * is shown.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class PopupToggleListener2 implements View.OnClickListener {

    final ContactListFragment fragment;

    PopupToggleListener2(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        } else {
            // 弹窗靠屏幕右侧显示的水平偏移
            int mScreenDow = fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth() - fragment.popupWindow.getWidth();
            // Example: a 1080-wide screen and a 400-wide popup give an offset of 680, putting the
            // popup's right edge at the screen's right edge when the title bar starts at x 0.
            fragment.popupWindow.showAsDropDown(fragment.titleBar, mScreenDow, 0);
        }

    }
}
