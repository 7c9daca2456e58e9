/*
 * Joins the previewed group on a worker thread, or applies to join when the group is members-only.
 * It then posts a success or failure task to the UI thread, and those tasks read the dialog and
 * texts kept here.
 */
package com.norrarix.ui.imactivity;

import android.app.ProgressDialog;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

class JoinGroupTask implements Runnable {
    final GroupSimpleDetailActivity gsda;
    final String reason;
    final ProgressDialog progressDialog;
    final String requestSentMessage;
    final String joinedMessage;
    final String failureMessage;

    JoinGroupTask(GroupSimpleDetailActivity activity, String str, ProgressDialog progressDialog, String str2, String str3, String str4) {
        this.gsda = activity;
        this.reason = str;
        this.progressDialog = progressDialog;
        this.requestSentMessage = str2;
        this.joinedMessage = str3;
        this.failureMessage = str4;
    }

    @Override
    public void run() {
        try {
            // Reads the group stored by LoadGroupFromServerTask, so that group must be set before
            // this runs.
            if (this.gsda.group.isMembersOnly()) {
                // Only this path sends the reason the user entered.
                EMGroupManager.getInstance().applyJoinToGroup(this.gsda.groupId, this.reason);
            } else {
                EMGroupManager.getInstance().joinGroup(this.gsda.groupId);
            }
            this.gsda.runOnUiThread(new JoinGroupSuccessTask(this));
        } catch (EaseMobException e) {
            e.printStackTrace();
            this.gsda.runOnUiThread(new JoinGroupFailureTask(this, e));
        }
    }
}
