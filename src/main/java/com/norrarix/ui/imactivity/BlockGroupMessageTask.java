/*
 * Blocks messages from the current group in the chat service on a worker thread. It then posts the
 * success or failure task to the UI thread, where the dialog and switch are updated.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMGroupManager;

class BlockGroupMessageTask implements Runnable {
    final GroupDetailsActivity gda;

    BlockGroupMessageTask(GroupDetailsActivity activity) {
        this.gda = activity;
    }

    @Override
    public void run() {
        try {
            EMGroupManager.getInstance().blockGroupMessage(this.gda.groupId);
            this.gda.runOnUiThread(new BlockGroupSuccessTask(this));
        } catch (Exception e) {
            e.printStackTrace();
            this.gda.runOnUiThread(new BlockGroupFailureTask(this));
        }
    }
}
