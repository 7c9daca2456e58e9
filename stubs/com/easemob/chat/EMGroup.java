package com.easemob.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Easemob IM SDK's EMGroup: a chat group held by the in-memory chat service (id,
 * name, description, owner, members, public / members-only, the group's blacklist, pending join
 * applications and who has blocked its messages). As in the SDK, the group's user name and eid
 * are its id and its nick is its name.
 */
public class EMGroup {

    final String groupId;
    String groupName;
    final String description;
    final String owner;
    final boolean isPublic;
    final boolean membersOnly;
    final boolean allowInvites;
    final int maxUsers;
    long lastModifiedTime;
    final List<String> members = new ArrayList<String>();
    final List<String> blockedUsers = new ArrayList<String>();
    final Set<String> msgBlockedBy = new HashSet<String>();
    final Map<String, String> applications = new LinkedHashMap<String, String>();

    EMGroup(String groupId, String groupName, String description, String owner, boolean isPublic,
            boolean membersOnly, boolean allowInvites, int maxUsers) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.isPublic = isPublic;
        this.membersOnly = membersOnly;
        this.allowInvites = allowInvites;
        this.maxUsers = maxUsers;
        this.lastModifiedTime = System.currentTimeMillis();
        members.add(owner);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return groupId;
    }

    public String getUsername() {
        return groupId;
    }

    public String getEid() {
        return groupId;
    }

    public synchronized String getGroupName() {
        return groupName;
    }

    public synchronized String getName() {
        return groupName;
    }

    public synchronized String getNick() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<String>(members);
    }

    public synchronized int getAffiliationsCount() {
        return members.size();
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isMembersOnly() {
        return membersOnly;
    }

    public int getMaxUsers() {
        return maxUsers;
    }

    public synchronized long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Whether the signed-in user has blocked this group's messages.
     */
    public synchronized boolean getMsgBlocked() {
        return msgBlockedBy.contains(EMChatManager.getInstance().getCurrentUser());
    }
}
