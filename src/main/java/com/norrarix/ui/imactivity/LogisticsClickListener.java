/*
 * Click handler that opens the logistics screen through LogisticsAct.start, using the fragment's
 * host activity as read at the time of each click.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

import com.norrarix.pangold.ui.LogisticsAct;

class LogisticsClickListener implements View.OnClickListener {
    final ConversationListFragment fragment;

    LogisticsClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LogisticsAct.start(fragment.getActivity());
    }

}
