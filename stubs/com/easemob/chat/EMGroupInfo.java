package com.easemob.chat;

/**
 * Stand-in for the Easemob IM SDK's EMGroupInfo: id and name of a public group in a
 * getPublicGroupsFromServer page.
 */
public class EMGroupInfo {

    private final String groupId;
    private final String groupName;

    EMGroupInfo(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
