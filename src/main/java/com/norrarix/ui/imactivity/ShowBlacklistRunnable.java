/*
 * Runs on the UI thread after LoadBlacklistTask succeeds: it attaches the adapter that task built
 * to the blacklist view and then hides the loading bar.
 */
package com.norrarix.ui.imactivity;

import android.view.View;

class ShowBlacklistRunnable implements Runnable {
    final LoadBlacklistTask task;

    ShowBlacklistRunnable(LoadBlacklistTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.blacklistView.setAdapter(task.activity.blacklistAdapter);
        task.activity.loadingBar.setVisibility(View.INVISIBLE);
    }
}
