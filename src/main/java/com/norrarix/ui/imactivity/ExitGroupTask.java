package com.norrarix.ui.imactivity;

import com.easemob.chat.EMGroupManager;

/**
 * Leaves the chat group, then tells the app server.
 */
class ExitGroupTask implements Runnable {
    final GroupDetailsActivity gda;

    ExitGroupTask(GroupDetailsActivity activity) {
        this.gda = activity;
    }

    @Override
    public void run() {
        try {
            EMGroupManager.getInstance().exitFromGroup(this.gda.groupId);
            // Only runs when exitFromGroup did not throw; a failure is told instead.
            this.gda.leaveGroupRequest();
        } catch (Exception e) {
            this.gda.runOnUiThread(new ExitGroupFailureTask(this.gda, "退出群聊失败"));
        }
    }
}
