package com.norrarix.ui.imactivity;

import android.widget.Toast;

import com.easemob.exceptions.EaseMobException;

class CreateGroupErrorTask implements Runnable {
    final CreateGroupTask task;
    final EaseMobException e;

    CreateGroupErrorTask(CreateGroupTask task, EaseMobException e) {
        this.task = task;
        this.e = e;
    }

    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
        Toast.makeText(task.activity, task.errorPrefix + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
