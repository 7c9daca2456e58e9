package com.norrarix.ui.imactivity;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.IParams;

/**
 * Background task that creates a group.
 */
class CreateGroupTask implements Runnable {
    final NewGroupActivity activity;
    final String groupName;
    final String note;
    final String errorPrefix;

    CreateGroupTask(NewGroupActivity activity, String groupName, String note, String errorPrefix) {
        this.activity = activity;
        this.groupName = groupName;
        this.note = note;
        this.errorPrefix = errorPrefix;
    }

    @Override
    public void run() {
        try {
            String[] members = new String[activity.selectedMembers.size()];
            for (int i = 0; i < activity.selectedMembers.size(); i++) {
                members[i] = activity.selectedMembers.get(i).getId();
            }
            EMGroup emGroup;
            // Mode 1 makes a public group, mode 0 a private one.
            if (activity.pendingCount == 1) {
                emGroup = EMGroupManager.getInstance().createPublicGroup(groupName, note, members, true, 200);
                // In mode 1 a null group posts nothing, so the progress dialog stays open.
                if (emGroup != null) {
                    // imagePath holds the new SDK group id and is sent as "hxgid".
                    activity.imagePath = emGroup.getGroupId();
                    activity.runOnUiThread(new CreateGroupSuccessTask(this));
                }
            } else {
                emGroup = EMGroupManager.getInstance().createPrivateGroup(groupName, note, members, true, 200);
                if (emGroup != null) {
                    activity.imagePath = emGroup.getGroupId();
                }
                // Mode 0 finishes the screen even when no group was returned.
                activity.runOnUiThread(new CreateGroupDoneTask(this));
            }
        } catch (EaseMobException e) {
            activity.runOnUiThread(new CreateGroupErrorTask(this, e));
            return;
        }
        // Builds a comma-separated member id list, e.g. ids "a","b","c" give "a,b,c".
        activity.memberNames = new StringBuffer();
        if ((activity.selectedMembers != null) && (activity.selectedMembers.size() >= 0)) {
            for (int i = 0; i < activity.selectedMembers.size(); i++) {
                activity.memberNames.append(activity.selectedMembers.get(i).getId());
                if (i != activity.selectedMembers.size() - 1) {
                    activity.memberNames.append(",");
                }
            }
        }
        // Reached only when the SDK made the group, so "hxgid" is the new group's id.
        try {
            IParams params = new IParams();
            params.put("hxgid", activity.imagePath);
            params.put("gname", groupName);
            params.put("uids", activity.memberNames.toString());
            params.put("note", note);
            // Attach the group avatar id if one was uploaded.
            if (activity.imageUrl != null) {
                params.put("picId", activity.imageUrl);
            }
            // Group type.
            if (activity.pendingCount == 0) {
                params.put("type", "1");
            } else {
                params.put("type", "2");
            }
            LogUtils.debug("*************************：" + activity.memberNames.toString());
            HttpUtils.sendRequest("/sns/creategroup/", params,
                    new GroupReportParser(this, new NoopHttpCallback(this)));
        } catch (Exception e) {
            // Request failures are only logged; the user sees no error.
            e.printStackTrace();
        }
    }
}
