/*
 * Runnable that removes each uid in activity.selectedUids from activity.groupId through
 * EMGroupManager, one call per uid, and then calls deleteMembers.
 */
package com.norrarix.ui.fr_activity;

import com.easemob.chat.EMGroupManager;
import com.norrarix.utils.ToastUtils;

class RemoveGroupMembersTask implements Runnable {

    final AmuseGoldMembersIn activity;

    RemoveGroupMembersTask(AmuseGoldMembersIn activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < activity.selectedUids.size(); i++) {
            // A failed removal shows a toast and the loop moves on to the next uid. deleteMembers
            // still runs after the loop, whether or not any removal failed.
            try {
                EMGroupManager.getInstance().removeUserFromGroup(
                        activity.groupId, "" + activity.selectedUids.get(i));

            } catch (Exception e) {
                ToastUtils.showToast("连接服务器失败");
            }

        }
        activity.deleteMembers();
    }
}
