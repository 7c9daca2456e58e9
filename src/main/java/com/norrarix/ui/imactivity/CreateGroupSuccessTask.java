package com.norrarix.ui.imactivity;

import android.app.Activity;

class CreateGroupSuccessTask implements Runnable {
    final CreateGroupTask task;

    CreateGroupSuccessTask(CreateGroupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
        task.activity.setResult(Activity.RESULT_OK);
        task.activity.finish();
    }
}
