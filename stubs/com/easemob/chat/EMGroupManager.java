package com.easemob.chat;

import com.easemob.EMGroupChangeListener;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the Easemob IM SDK's EMGroupManager: groups of the in-memory chat service on behalf
 * of the signed-in user (create, invite and add members, applications, join, exit, dissolve,
 * rename, block messages, the group blacklist, public groups a page at a time). The groups the user
 * belongs to are kept locally (loadAllGroups, getGroup, getAllGroups); group events meant for the
 * user reach the EMGroupChangeListeners.
 */
public class EMGroupManager {

    private static final EMGroupManager INSTANCE = new EMGroupManager();

    private final ImService service = ImService.get();
    private final Map<String, EMGroup> localGroups = new LinkedHashMap<String, EMGroup>();
    private final List<EMGroupChangeListener> listeners = new ArrayList<EMGroupChangeListener>();

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addGroupChangeListener(EMGroupChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void tell(Consumer<EMGroupChangeListener> notice) {
        List<EMGroupChangeListener> targets;
        synchronized (this) {
            targets = new ArrayList<EMGroupChangeListener>(listeners);
        }
        for (EMGroupChangeListener listener : targets) {
            notice.accept(listener);
        }
    }

    synchronized void keepLocal(EMGroup group) {
        localGroups.put(group.groupId, group);
    }

    synchronized void dropLocal(String groupId) {
        localGroups.remove(groupId);
    }

    synchronized void clearLocal() {
        localGroups.clear();
    }

    private String me() throws EaseMobException {
        return EMChatManager.getInstance().requireUser();
    }

    /**
     * Loads the groups the signed-in user belongs to.
     */
    public void loadAllGroups() {
        String user = EMChatManager.getInstance().getCurrentUser();
        List<EMGroup> groups = user != null ? service.groupsOf(user) : new ArrayList<EMGroup>();
        synchronized (this) {
            localGroups.clear();
            for (EMGroup group : groups) {
                localGroups.put(group.groupId, group);
            }
        }
    }

    public synchronized EMGroup getGroup(String groupId) {
        return localGroups.get(groupId);
    }

    public synchronized List<EMGroup> getAllGroups() {
        return new ArrayList<EMGroup>(localGroups.values());
    }

    /**
     * A group that only its members see and that others join by invitation; the members are put in
     * at once and told by onInvitationReceived.
     */
    public EMGroup createPrivateGroup(String groupName, String desc, String[] members, boolean allowInvite, int maxUsers)
            throws EaseMobException {
        EMGroup group = service.createGroup(me(), groupName, desc, members, false, true, allowInvite, maxUsers);
        keepLocal(group);
        service.runReady();
        return group;
    }

    /**
     * A group anyone can find; joining needs the owner's approval when needApproval is set.
     */
    public EMGroup createPublicGroup(String groupName, String desc, String[] members, boolean needApproval, int maxUsers)
            throws EaseMobException {
        EMGroup group = service.createGroup(me(), groupName, desc, members, true, needApproval, false, maxUsers);
        keepLocal(group);
        service.runReady();
        return group;
    }

    /**
     * Owner only.
     */
    public void addUsersToGroup(String groupId, String[] newMembers) throws EaseMobException {
        service.addUsersToGroup(me(), groupId, newMembers);
        service.runReady();
    }

    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws EaseMobException {
        service.inviteUser(me(), groupId, beInvitedUsernames, reason);
        service.runReady();
    }

    /**
     * Owner only: lets in a user who applied with applyJoinToGroup.
     */
    public void acceptApplication(String username, String groupId) throws EaseMobException {
        service.acceptApplication(me(), username, groupId);
        service.runReady();
    }

    /**
     * Asks the owner of a public group to let the signed-in user in.
     */
    public void applyJoinToGroup(String groupId, String reason) throws EaseMobException {
        service.applyJoinToGroup(me(), groupId, reason);
        service.runReady();
    }

    /**
     * Joins a public group that is open to all.
     */
    public void joinGroup(String groupId) throws EaseMobException {
        keepLocal(service.joinGroup(me(), groupId));
    }

    public void exitFromGroup(String groupId) throws EaseMobException {
        service.exitFromGroup(me(), groupId);
        dropLocal(groupId);
    }

    /**
     * Owner only: dissolves the group; the other members hear onGroupDestroy.
     */
    public void exitAndDeleteGroup(String groupId) throws EaseMobException {
        String user = me();
        service.destroyGroup(user, groupId);
        dropLocal(groupId);
        service.deleteConversation(user, groupId, true);
        service.runReady();
    }

    public void changeGroupName(String groupId, String changedGroupName) throws EaseMobException {
        service.changeGroupName(me(), groupId, changedGroupName);
    }

    /**
     * The group's messages stop reaching the signed-in user.
     */
    public void blockGroupMessage(String groupId) throws EaseMobException {
        service.setGroupMessageBlocked(me(), groupId, true);
    }

    public void unblockGroupMessage(String groupId) throws EaseMobException {
        service.setGroupMessageBlocked(me(), groupId, false);
    }

    public EMGroup getGroupFromServer(String groupId) throws EaseMobException {
        String user = me();
        EMGroup group = service.requireGroup(groupId);
        if (group.getMembers().contains(user)) {
            keepLocal(group);
        }
        return group;
    }

    /**
     * A page of public groups; pass the cursor of the previous page (null for the first).
     */
    public EMCursorResult<EMGroupInfo> getPublicGroupsFromServer(int pageSize, String cursor) throws EaseMobException {
        me();
        return service.publicGroups(pageSize, cursor);
    }

    /**
     * Owner only: the group's blacklist.
     */
    public List<String> getBlockedUsers(String groupId) throws EaseMobException {
        return service.getBlockedUsers(me(), groupId);
    }

    public void unblockUser(String groupId, String username) throws EaseMobException {
        service.unblockUser(me(), groupId, username);
    }

    /**
     * Owner only; the removed user hears onUserRemoved.
     */
    public void removeUserFromGroup(String groupId, String username) throws EaseMobException {
        service.removeUserFromGroup(me(), groupId, username);
        service.runReady();
    }
}
