/*
 * Renames the current group in the chat service on a worker thread, then posts a success or
 * failure task to the UI thread. Both tasks read their messages from here.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

class ChangeGroupNameTask implements Runnable {
    final GroupDetailsActivity gda;
    final String newName;
    final String successMessage;
    final String failureMessage;

    /**
     * The caller supplies both message texts, so the result tasks need no resources of their own.
     */
    ChangeGroupNameTask(GroupDetailsActivity activity, String str, String str2, String str3) {
        this.gda = activity;
        this.newName = str;
        this.successMessage = str2;
        this.failureMessage = str3;
    }

    @Override
    public void run() {
        try {
            EMGroupManager.getInstance().changeGroupName(this.gda.groupId, this.newName);
            this.gda.runOnUiThread(new ChangeGroupNameSuccessTask(this));
        } catch (EaseMobException e) {
            e.printStackTrace();
            this.gda.runOnUiThread(new ChangeGroupNameFailureTask(this));
        }
    }
}
