/*
 * Runs on the UI thread after a failed contact delete: it closes the progress dialog and toasts
 * the task's message followed by the exception's message.
 */
package com.norrarix.ui.imactivity;

import android.widget.Toast;

class DeleteContactErrorRunnable implements Runnable {

    final DeleteContactTask task;
    final Exception exception;

    DeleteContactErrorRunnable(DeleteContactTask task, Exception exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        task.dialog.dismiss();
        Toast.makeText(task.fragment.getActivity(), task.message + exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
