/*
 * Closes the progress dialog and shows the failure text that the rename task was built with, on
 * the UI thread.
 */
package com.norrarix.ui.imactivity;

import android.widget.Toast;

class ChangeGroupNameFailureTask implements Runnable {
    final ChangeGroupNameTask task;

    ChangeGroupNameFailureTask(ChangeGroupNameTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.gda.progressDialog.dismiss();
        Toast.makeText(this.task.gda.getApplicationContext(), this.task.failureMessage, Toast.LENGTH_SHORT).show();
    }
}
