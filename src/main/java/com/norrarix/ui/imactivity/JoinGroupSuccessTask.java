/*
 * Closes the join dialog and picks the toast by the same members-only flag the join task used: a
 * request-sent text for members-only groups, a joined text otherwise.
 */
package com.norrarix.ui.imactivity;

import android.widget.Toast;

class JoinGroupSuccessTask implements Runnable {
    final JoinGroupTask task;

    JoinGroupSuccessTask(JoinGroupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.progressDialog.dismiss();
        if (this.task.gsda.group.isMembersOnly()) {
            Toast.makeText(this.task.gsda, this.task.requestSentMessage, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.task.gsda, this.task.joinedMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
