package com.norrarix.ui.imactivity;

import android.view.View;

/**
 * Runnable that updates invitation unread badge display.
 */
class UnreadBadgeUpdater implements Runnable {
    final MainActivity activity;

    UnreadBadgeUpdater(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * INVISIBLE rather than GONE keeps the badge's layout space, so nothing shifts when it
     * toggles.
     */
    @Override
    public void run() {
        if (activity.getInviteUnreadCount() > 0) {
            activity.addressUnreadView.setVisibility(View.VISIBLE);
        } else {
            activity.addressUnreadView.setVisibility(View.INVISIBLE);
        }
    }
}
