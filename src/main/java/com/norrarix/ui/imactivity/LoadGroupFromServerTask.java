/*
 * Fetches the group from the chat server on a worker thread and stores it on the activity. It then
 * refreshes the join button on the UI thread.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

class LoadGroupFromServerTask implements Runnable {
    final GroupSimpleDetailActivity gsda;

    LoadGroupFromServerTask(GroupSimpleDetailActivity activity) {
        this.gsda = activity;
    }

    @Override
    public void run() {
        try {
            this.gsda.group = EMGroupManager.getInstance().getGroupFromServer(this.gsda.groupId);
            this.gsda.runOnUiThread(new LoadGroupSuccessTask(this));
        } catch (EaseMobException e) {
            // On failure only the stack trace is printed, and the group and the button stay as
            // they were.
            e.printStackTrace();
        }
    }
}
