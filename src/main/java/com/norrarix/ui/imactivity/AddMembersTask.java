/*
 * Adds the picked member ids to the chat group on a worker thread. The group owner adds them
 * directly, while anyone else can only send invitations.
 */
package com.norrarix.ui.imactivity;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

class AddMembersTask implements Runnable {
    final String[] memberIds;
    final GroupPickContactActivity gpca;

    AddMembersTask(GroupPickContactActivity activity, String[] strArr) {
        this.gpca = activity;
        this.memberIds = strArr;
    }

    @Override
    public void run() {
        try {
            String currentUser = EMChatManager.getInstance().getCurrentUser();
            // Compares the chat login id with the owner id the picker screen holds; any mismatch
            // takes the invite path.
            if (currentUser.equals(this.gpca.ownerId)) {
                EMGroupManager.getInstance().addUsersToGroup(this.gpca.groupId, this.memberIds);
            } else {
                EMGroupManager.getInstance().inviteUser(this.gpca.groupId, this.memberIds, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
