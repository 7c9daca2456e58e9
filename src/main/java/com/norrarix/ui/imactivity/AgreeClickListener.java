package com.norrarix.ui.imactivity;

import android.view.View;

import com.norrarix.dao.InviteMessage;

/**
 * Accepts invitation clicked.
 */
class AgreeClickListener implements View.OnClickListener {
    final ViewHolder holder;
    final InviteMessage msg;
    final InviteMessageAdapter adapter;

    AgreeClickListener(InviteMessageAdapter adapter, ViewHolder holder, InviteMessage msg) {
        this.adapter = adapter;
        this.holder = holder;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        // Passes the row's current button so the task can relabel it when done.
        adapter.agreeInvite(holder.stateButton, msg);
    }
}
