package com.norrarix.ui.imactivity;

import android.widget.Toast;

class AgreeFailureTask implements Runnable {
    final AgreeInviteTask task;
    final Exception e;

    AgreeFailureTask(AgreeInviteTask task, Exception e) {
        this.task = task;
        this.e = e;
    }

    @Override
    public void run() {
        task.dialog.dismiss();
        Toast.makeText(task.adapter.context, task.failText + e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
