/*
 * On the UI thread, closes the join dialog and shows the join task's failure text followed by the
 * chat service's exception message.
 */
package com.norrarix.ui.imactivity;

import android.widget.Toast;

import com.easemob.exceptions.EaseMobException;

class JoinGroupFailureTask implements Runnable {
    final JoinGroupTask task;
    final EaseMobException exception;

    JoinGroupFailureTask(JoinGroupTask task, EaseMobException easeMobException) {
        this.task = task;
        this.exception = easeMobException;
    }

    @Override
    public void run() {
        this.task.progressDialog.dismiss();
        Toast.makeText(this.task.gsda, this.task.failureMessage + this.exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
