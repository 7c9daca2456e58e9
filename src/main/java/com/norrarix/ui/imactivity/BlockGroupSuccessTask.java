/*
 * After a successful block, turns the block switch on and closes the progress dialog on the UI
 * thread.
 */
package com.norrarix.ui.imactivity;

class BlockGroupSuccessTask implements Runnable {
    final BlockGroupMessageTask task;

    BlockGroupSuccessTask(BlockGroupMessageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.gda.blockSwitch.openSwitch();
        this.task.gda.progressDialog.dismiss();
    }
}
