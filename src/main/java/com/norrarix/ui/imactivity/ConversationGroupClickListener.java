/*
 * Opens GroupsActivity from the conversation list's popup and then dismisses that popup; unlike
 * the add-contact entry, it starts the activity through the host activity using the fragment's
 * context.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;

class ConversationGroupClickListener implements android.view.View.OnClickListener {
    final ConversationListFragment fragment;

    ConversationGroupClickListener(ConversationListFragment conversationlistfragment) {
        super();
        fragment = conversationlistfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().startActivity(new Intent(fragment.getContext(), GroupsActivity.class));
        fragment.popupWindow.dismiss();
    }
}
