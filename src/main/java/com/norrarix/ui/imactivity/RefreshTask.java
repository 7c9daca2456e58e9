package com.norrarix.ui.imactivity;

/**
 * Runnable that refreshes conversation list state.
 */
class RefreshTask implements Runnable {
    final MainActivity activity;

    RefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The unread count is refreshed whatever the tab; the list only when the conversation tab
        // is current and created.
        activity.updateUnreadMsgCount();
        if (activity.currentTab == 1 && activity.conversationFragment != null) {
            activity.conversationFragment.refresh();
        }
    }
}
