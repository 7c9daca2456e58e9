package com.norrarix.ui.imactivity;

import android.app.Activity;

class CreateGroupDoneTask implements Runnable {
    final CreateGroupTask task;

    CreateGroupDoneTask(CreateGroupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
        task.activity.setResult(Activity.RESULT_OK);
        task.activity.finish();
    }
}
