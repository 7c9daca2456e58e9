/*
 * Click handler that opens the notification screen through NotifyAct.start, passing the fragment's
 * host activity as read at the moment of each click.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.norrarix.pangold.ui.NotifyAct;

class NotificationClickListener implements View.OnClickListener {
    final ConversationListFragment fragment;

    NotificationClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NotifyAct.start(fragment.getActivity());
    }
}
