/*
 * Runs on the UI thread after the group loads and refreshes the join button from it.
 */
package com.norrarix.ui.imactivity;

class LoadGroupSuccessTask implements Runnable {
    final LoadGroupFromServerTask task;

    LoadGroupSuccessTask(LoadGroupFromServerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.gsda.updateJoinButton();
    }
}
