/*
 * Starts AddContactActivity from the conversation list fragment and then dismisses the fragment's
 * popup window, so picking this popup entry both navigates and closes the menu.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;

class ConversationAddContactClickListener implements android.view.View.OnClickListener {
    final ConversationListFragment fragment;

    ConversationAddContactClickListener(ConversationListFragment conversationlistfragment) {
        super();
        fragment = conversationlistfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), AddContactActivity.class));
        fragment.popupWindow.dismiss();
    }
}
