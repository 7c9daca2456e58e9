/*
 * Closes the progress dialog and shows the success text held by the rename task; it is posted to
 * the UI thread after a rename succeeds.
 */
package com.norrarix.ui.imactivity;

import android.widget.Toast;

class ChangeGroupNameSuccessTask implements Runnable {
    final ChangeGroupNameTask task;

    ChangeGroupNameSuccessTask(ChangeGroupNameTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.gda.progressDialog.dismiss();
        Toast.makeText(this.task.gda.getApplicationContext(), this.task.successMessage, Toast.LENGTH_SHORT).show();
    }
}
