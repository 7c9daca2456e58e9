/*
 * After a successful unblock, turns the block switch off and closes the progress dialog.
 */
package com.norrarix.ui.imactivity;

class UnblockGroupSuccessTask implements Runnable {
    final UnblockGroupMessageTask task;

    UnblockGroupSuccessTask(UnblockGroupMessageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.gda.blockSwitch.closeSwitch();
        this.task.gda.progressDialog.dismiss();
    }
}
