/*
 * Runs on the UI thread after unblocking fails, closing the progress dialog and showing a string
 * resource as a short toast.
 */
package com.norrarix.ui.imactivity;

import android.widget.Toast;

import com.norrarix.R;

class UnblockGroupFailureTask implements Runnable {
    final UnblockGroupMessageTask task;

    UnblockGroupFailureTask(UnblockGroupMessageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.gda.progressDialog.dismiss();
        Toast.makeText(this.task.gda.getApplicationContext(), R.string.remove_group_of, Toast.LENGTH_SHORT).show();
    }
}
