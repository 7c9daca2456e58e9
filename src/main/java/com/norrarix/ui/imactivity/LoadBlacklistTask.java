/*
 * Runnable that fetches a group's blocked users from the chat SDK for GroupBlacklistActivity. On
 * success it sorts the names, builds the adapter here, and posts ShowBlacklistRunnable to attach
 * that adapter on the UI thread. On an SDK exception it posts BlacklistErrorRunnable, which shows
 * the message given to this task.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

import java.util.Collections;
import java.util.List;

class LoadBlacklistTask implements Runnable {
    final GroupBlacklistActivity activity;
    final String message;

    LoadBlacklistTask(GroupBlacklistActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void run() {
        try {
            List<String> list = EMGroupManager.getInstance().getBlockedUsers(activity.groupId);

            // A null list posts nothing, so the activity's views are left as they are.
            if (list != null) {
                // Sorted in natural String order, so names appear ordered by character code.
                Collections.sort(list);
                activity.blacklistAdapter = new GroupBlacklistAdapter(activity, activity, 1, list);
                activity.runOnUiThread(new ShowBlacklistRunnable(this));
            }
        } catch (EaseMobException easemobexception) {
            //获取黑名单失败
            activity.runOnUiThread(new BlacklistErrorRunnable(this));
        }
    }
}
