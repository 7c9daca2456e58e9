/*
 * Unblocks messages from the current group in the chat service on a worker thread. It then posts a
 * success or failure task to the UI thread, and any exception counts as failure.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMGroupManager;

class UnblockGroupMessageTask implements Runnable {
    final GroupDetailsActivity gda;

    UnblockGroupMessageTask(GroupDetailsActivity activity) {
        this.gda = activity;
    }

    @Override
    public void run() {
        try {
            EMGroupManager.getInstance().unblockGroupMessage(this.gda.groupId);
            this.gda.runOnUiThread(new UnblockGroupSuccessTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            this.gda.runOnUiThread(new UnblockGroupFailureTask(this));
        }
    }
}
