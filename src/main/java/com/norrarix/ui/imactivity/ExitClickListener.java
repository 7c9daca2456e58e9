/*
 * Popup menu action that finishes the fragment's host activity and then dismisses the fragment's
 * popup window, in that order.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final ConversationListFragment fragment;

    ExitClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.getActivity().finish();
        fragment.popupWindow.dismiss();
    }
}
