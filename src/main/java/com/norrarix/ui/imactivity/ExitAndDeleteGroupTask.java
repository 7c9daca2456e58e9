/*
 * Dissolves the current group in the chat service on a worker thread, then calls
 * dissolveGroupRequest. Any exception posts a failure task with a fixed message to the UI thread.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMGroupManager;

class ExitAndDeleteGroupTask implements Runnable {
    final GroupDetailsActivity gda;

    ExitAndDeleteGroupTask(GroupDetailsActivity activity) {
        this.gda = activity;
    }

    @Override
    public void run() {
        try {
            EMGroupManager.getInstance().exitAndDeleteGroup(this.gda.groupId);
            // Skipped when the chat call throws; the failure is told instead.
            this.gda.dissolveGroupRequest();
        } catch (Exception e) {
            this.gda.runOnUiThread(new ExitGroupFailureTask(this.gda, "解散群聊失败"));
        }
    }
}
