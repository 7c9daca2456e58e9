/*
 * On the UI thread, reloads the blacklist usernames from EMContactManager into the fragment and
 * then refreshes it.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMContactManager;

class RefreshBlacklistRunnable implements Runnable {

    final BlacklistChangeListener listener;

    RefreshBlacklistRunnable(BlacklistChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.blackList = EMContactManager.getInstance().getBlackListUsernames();
        // Refresh runs after the assignment so it reads the new blacklist.
        listener.fragment.refresh();
    }
}
