package com.norrarix.ui.imactivity;

class AgreeSuccessTask implements Runnable {
    final AgreeInviteTask task;

    AgreeSuccessTask(AgreeInviteTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.dialog.dismiss();
        task.button.setText(task.successText);
        task.button.setBackgroundDrawable(null);
        task.button.setEnabled(false);
    }
}
