/*
 * Callers that may queue notices call a state-changing method here and then runReady, so listeners
 * for the signed-in user fire only after the lock is dropped. Notices go through post, which
 * queues them in ready for the signed-in user or in that user's pending list otherwise. send
 * routes messages the same way and saves each received copy in the receiver's conversation, except
 * CMD messages, which are delivered but never stored; group sends skip the sender and any member
 * who blocked the group. Conversations are keyed by the group id for group chats and by the other
 * user for one-to-one chats, and deleting one without its messages only hides it until the next
 * message reopens it. Group ids are millisecond times, each raised above the last if needed, and
 * public group pages use the running index among public groups as the cursor.
 */
package com.easemob.chat;

import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Easemob IM server behind the stand-in SDK: accounts, friendships and friend
 * requests, blacklists, groups, and each user's conversations, all in memory for the life of the
 * process. Events for a user who is not the one signed in on this device wait in that user's queue
 * and reach the listeners when the user signs in (messages as one EventOfflineMessage).
 * Every method that changes state runs under this object's lock; events for the signed-in user
 * are run by runReady() after the lock is released, on the calling thread.
 */
final class ImService {

    static final int ERROR_NOT_LOGGED_IN = -1001;
    static final int ERROR_INVALID_USER_OR_PASSWORD = -1005;
    static final int ERROR_USER_ALREADY_EXISTS = -1015;
    static final int ERROR_USER_NOT_FOUND = -1016;
    /** The app shows group_not_existed for this code. */
    static final int ERROR_GROUP_NOT_EXIST = -1017;
    static final int ERROR_NOT_ALLOWED = -1018;

    private static final ImService INSTANCE = new ImService();

    private final Map<String, String> accounts = new HashMap<String, String>();
    private final Map<String, Set<String>> friends = new HashMap<String, Set<String>>();
    /** invitee -> users who asked to become the invitee's friend */
    private final Map<String, Set<String>> friendRequests = new HashMap<String, Set<String>>();
    private final Map<String, List<String>> blackLists = new HashMap<String, List<String>>();
    private final Map<String, List<String>> savedBlackLists = new HashMap<String, List<String>>();
    private final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<String, Map<String, EMConversation>>();
    private final Map<String, Set<String>> hiddenConversations = new HashMap<String, Set<String>>();
    private final Map<String, List<Runnable>> pendingNotices = new HashMap<String, List<Runnable>>();
    private final Map<String, List<EMMessage>> pendingMessages = new HashMap<String, List<EMMessage>>();
    private final List<Runnable> ready = new ArrayList<Runnable>();
    private String onlineUser;
    private long lastGroupId = System.currentTimeMillis();

    static ImService get() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- accounts and delivery

    synchronized void createAccount(String username, String password) throws EaseMobException {
        if (username == null || username.length() == 0 || password == null || password.length() == 0) {
            throw new EaseMobException(ERROR_INVALID_USER_OR_PASSWORD, "user name and password are required");
        }
        if (accounts.containsKey(username)) {
            throw new EaseMobException(ERROR_USER_ALREADY_EXISTS, "user already exists: " + username);
        }
        accounts.put(username, password);
    }

    synchronized boolean checkPassword(String username, String password) {
        return username != null && password != null && password.equals(accounts.get(username));
    }

    synchronized void setOnline(String username) {
        onlineUser = username;
    }

    /**
     * Hands a notice to the user now if signed in here, else keeps it for the user's next sign-in.
     */
    private void post(String user, Runnable notice) {
        if (user.equals(onlineUser)) {
            ready.add(notice);
        } else {
            listOf(pendingNotices, user).add(notice);
        }
    }

    /**
     * Runs the notices meant for the signed-in user, outside the lock.
     */
    void runReady() {
        List<Runnable> notices;
        synchronized (this) {
            notices = new ArrayList<Runnable>(ready);
            ready.clear();
        }
        for (Runnable notice : notices) {
            notice.run();
        }
    }

    /**
     * Gives a user who just signed in what arrived while away.
     */
    void deliverPending(String username) {
        List<EMMessage> messages;
        List<Runnable> notices;
        synchronized (this) {
            messages = pendingMessages.remove(username);
            notices = pendingNotices.remove(username);
        }
        if (messages != null && !messages.isEmpty()) {
            EMChatManager.getInstance().fireEvent(EMNotifierEvent.Event.EventOfflineMessage, messages);
        }
        if (notices != null) {
            for (Runnable notice : notices) {
                notice.run();
            }
        }
        runReady();
    }

    private static <T> List<T> listOf(Map<String, List<T>> map, String key) {
        List<T> list = map.get(key);
        if (list == null) {
            list = new ArrayList<T>();
            map.put(key, list);
        }
        return list;
    }

    private static Set<String> setOf(Map<String, Set<String>> map, String key) {
        Set<String> set = map.get(key);
        if (set == null) {
            set = new HashSet<String>();
            map.put(key, set);
        }
        return set;
    }

    // ---------------------------------------------------------------- conversations and messages

    private static String conversationKey(EMMessage message) {
        if (message.chatType != EMMessage.ChatType.Chat) {
            return message.to;
        }
        return message.direct == EMMessage.Direct.SEND ? message.to : message.from;
    }

    synchronized EMConversation conversation(String owner, String username, EMConversation.EMConversationType type) {
        Map<String, EMConversation> store = conversations.get(owner);
        if (store == null) {
            store = new LinkedHashMap<String, EMConversation>();
            conversations.put(owner, store);
        }
        EMConversation conversation = store.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username, type);
            store.put(username, conversation);
        }
        setOf(hiddenConversations, owner).remove(username);
        return conversation;
    }

    synchronized Map<String, EMConversation> visibleConversations(String owner) {
        Map<String, EMConversation> result = new LinkedHashMap<String, EMConversation>();
        Map<String, EMConversation> store = conversations.get(owner);
        if (store != null) {
            Set<String> hidden = setOf(hiddenConversations, owner);
            for (Map.Entry<String, EMConversation> entry : store.entrySet()) {
                if (!hidden.contains(entry.getKey())) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    synchronized boolean deleteConversation(String owner, String username, boolean deleteMessages) {
        Map<String, EMConversation> store = conversations.get(owner);
        if (store == null || !store.containsKey(username)) {
            return false;
        }
        if (deleteMessages) {
            store.remove(username);
        } else {
            setOf(hiddenConversations, owner).add(username);
        }
        return true;
    }

    synchronized boolean clearConversation(String owner, String username) {
        Map<String, EMConversation> store = conversations.get(owner);
        EMConversation conversation = store != null ? store.get(username) : null;
        if (conversation == null) {
            return false;
        }
        conversation.clear();
        return true;
    }

    /**
     * Keeps a message in the owner's conversation (the local store of the SDK's saveMessage).
     */
    void save(String owner, EMMessage message) {
        conversation(owner, conversationKey(message), EMConversation.typeOf(message.chatType)).addMessage(message);
    }

    /**
     * Sends a message from its sender: keeps it in the sender's conversation and gives a received
     * copy to the other user, or to every group member who has not blocked the group.
     */
    void send(EMMessage message) throws EaseMobException {
        List<String> receivers = new ArrayList<String>();
        synchronized (this) {
            if (message.to == null) {
                throw new EaseMobException(ERROR_USER_NOT_FOUND, "no receiver");
            }
            if (message.chatType == EMMessage.ChatType.Chat) {
                if (!accounts.containsKey(message.to)) {
                    throw new EaseMobException(ERROR_USER_NOT_FOUND, "user not found: " + message.to);
                }
                receivers.add(message.to);
            } else {
                EMGroup group = requireGroup(message.to);
                synchronized (group) {
                    if (!group.members.contains(message.from)) {
                        throw new EaseMobException(ERROR_NOT_ALLOWED, "not a member of group " + message.to);
                    }
                    for (String member : group.members) {
                        if (!member.equals(message.from) && !group.msgBlockedBy.contains(member)) {
                            receivers.add(member);
                        }
                    }
                }
            }
            message.status = EMMessage.Status.SUCCESS;
            if (message.type != EMMessage.Type.CMD) {
                save(message.from, message);
            }
            for (String receiver : receivers) {
                final EMMessage copy = message.receivedCopy();
                if (copy.type != EMMessage.Type.CMD) {
                    save(receiver, copy);
                }
                if (receiver.equals(onlineUser)) {
                    ready.add(() -> EMChatManager.getInstance().fireEvent(copy.type == EMMessage.Type.CMD
                            ? EMNotifierEvent.Event.EventNewCMDMessage : EMNotifierEvent.Event.EventNewMessage, copy));
                } else {
                    listOf(pendingMessages, receiver).add(copy);
                }
            }
        }
        runReady();
    }

    // ---------------------------------------------------------------- contacts

    synchronized void addContact(String me, String username, String reason) throws EaseMobException {
        if (!accounts.containsKey(username)) {
            throw new EaseMobException(ERROR_USER_NOT_FOUND, "user not found: " + username);
        }
        if (username.equals(me)) {
            throw new EaseMobException(ERROR_NOT_ALLOWED, "cannot add yourself");
        }
        if (setOf(friends, me).contains(username)) {
            return;
        }
        setOf(friendRequests, username).add(me);
        post(username, () -> EMContactManager.getInstance().tell(l -> l.onContactInvited(me, reason)));
    }

    synchronized void acceptInvitation(String me, String username) throws EaseMobException {
        if (!setOf(friendRequests, me).remove(username)) {
            throw new EaseMobException(ERROR_NOT_ALLOWED, "no friend request from " + username);
        }
        setOf(friendRequests, username).remove(me);
        setOf(friends, me).add(username);
        setOf(friends, username).add(me);
        post(username, () -> EMContactManager.getInstance().tell(l -> {
            l.onContactAgreed(me);
            l.onContactAdded(Collections.singletonList(me));
        }));
        post(me, () -> EMContactManager.getInstance().tell(l -> l.onContactAdded(Collections.singletonList(username))));
    }

    synchronized void deleteContact(String me, String username) {
        setOf(friends, me).remove(username);
        if (setOf(friends, username).remove(me)) {
            post(username, () -> EMContactManager.getInstance().tell(l -> l.onContactDeleted(Collections.singletonList(me))));
        }
    }

    synchronized List<String> blackList(String me) {
        return new ArrayList<String>(listOf(blackLists, me));
    }

    synchronized List<String> savedBlackList(String me) {
        return new ArrayList<String>(listOf(savedBlackLists, me));
    }

    synchronized void saveBlackList(String me, List<String> usernames) {
        savedBlackLists.put(me, new ArrayList<String>(usernames));
    }

    // ---------------------------------------------------------------- groups

    synchronized EMGroup requireGroup(String groupId) throws EaseMobException {
        EMGroup group = groupId != null ? groups.get(groupId) : null;
        if (group == null) {
            throw new EaseMobException(ERROR_GROUP_NOT_EXIST, "group not exist: " + groupId);
        }
        return group;
    }

    private static void requireOwner(EMGroup group, String me) throws EaseMobException {
        if (!group.owner.equals(me)) {
            throw new EaseMobException(ERROR_NOT_ALLOWED, "only the owner may do this in group " + group.groupId);
        }
    }

    private static void requireMember(EMGroup group, String me) throws EaseMobException {
        if (!group.members.contains(me)) {
            throw new EaseMobException(ERROR_NOT_ALLOWED, "not a member of group " + group.groupId);
        }
    }

    synchronized List<EMGroup> groupsOf(String username) {
        List<EMGroup> result = new ArrayList<EMGroup>();
        for (EMGroup group : groups.values()) {
            synchronized (group) {
                if (group.members.contains(username)) {
                    result.add(group);
                }
            }
        }
        return result;
    }

    synchronized EMGroup createGroup(String me, String groupName, String desc, String[] members, boolean isPublic,
                                     boolean membersOnly, boolean allowInvites, int maxUsers) throws EaseMobException {
        if (groupName == null || groupName.length() == 0) {
            throw new EaseMobException(ERROR_NOT_ALLOWED, "group name is required");
        }
        long id = Math.max(lastGroupId + 1, System.currentTimeMillis());
        lastGroupId = id;
        EMGroup group = new EMGroup(String.valueOf(id), groupName, desc, me, isPublic, membersOnly, allowInvites, maxUsers);
        addMembers(group, me, members, desc);
        groups.put(group.groupId, group);
        return group;
    }

    /**
     * Puts users into a group; each one is told by onInvitationReceived.
     */
    private void addMembers(EMGroup group, String inviter, String[] usernames, String reason) throws EaseMobException {
        if (usernames == null) {
            return;
        }
        synchronized (group) {
            if (group.members.size() + usernames.length > group.maxUsers) {
                throw new EaseMobException(ERROR_NOT_ALLOWED, "group " + group.groupId + " is full");
            }
            for (String username : usernames) {
                if (username == null || group.members.contains(username)) {
                    continue;
                }
                group.members.add(username);
                group.blockedUsers.remove(username);
                post(username, () -> {
                    EMGroupManager.getInstance().keepLocal(group);
                    EMGroupManager.getInstance().tell(l -> l.onInvitationReceived(group.groupId, group.getGroupName(), inviter, reason));
                });
            }
            group.lastModifiedTime = System.currentTimeMillis();
        }
    }

    synchronized void addUsersToGroup(String me, String groupId, String[] usernames) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        requireOwner(group, me);
        addMembers(group, me, usernames, "");
    }

    synchronized void inviteUser(String me, String groupId, String[] usernames, String reason) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        synchronized (group) {
            requireMember(group, me);
            if (!group.allowInvites && !group.owner.equals(me)) {
                throw new EaseMobException(ERROR_NOT_ALLOWED, "members may not invite in group " + groupId);
            }
        }
        addMembers(group, me, usernames, reason);
    }

    synchronized void applyJoinToGroup(String me, String groupId, String reason) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        synchronized (group) {
            if (!group.isPublic || group.blockedUsers.contains(me)) {
                throw new EaseMobException(ERROR_NOT_ALLOWED, "cannot apply to group " + groupId);
            }
            if (group.members.contains(me)) {
                return;
            }
            group.applications.put(me, reason);
        }
        post(group.owner, () -> EMGroupManager.getInstance().tell(
                l -> l.onApplicationReceived(group.groupId, group.getGroupName(), me, reason)));
    }

    synchronized void acceptApplication(String me, String applicant, String groupId) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        synchronized (group) {
            requireOwner(group, me);
            if (!group.applications.containsKey(applicant)) {
                throw new EaseMobException(ERROR_NOT_ALLOWED, "no application from " + applicant + " to group " + groupId);
            }
            group.applications.remove(applicant);
            if (!group.members.contains(applicant)) {
                group.members.add(applicant);
            }
            group.lastModifiedTime = System.currentTimeMillis();
        }
        post(applicant, () -> {
            EMGroupManager.getInstance().keepLocal(group);
            EMGroupManager.getInstance().tell(l -> l.onApplicationAccept(group.groupId, group.getGroupName(), me));
        });
    }

    synchronized EMGroup joinGroup(String me, String groupId) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        synchronized (group) {
            if (!group.isPublic || group.membersOnly || group.blockedUsers.contains(me)) {
                throw new EaseMobException(ERROR_NOT_ALLOWED, "cannot join group " + groupId + " without approval");
            }
            if (!group.members.contains(me)) {
                if (group.members.size() >= group.maxUsers) {
                    throw new EaseMobException(ERROR_NOT_ALLOWED, "group " + groupId + " is full");
                }
                group.members.add(me);
                group.lastModifiedTime = System.currentTimeMillis();
            }
        }
        return group;
    }

    synchronized void exitFromGroup(String me, String groupId) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        synchronized (group) {
            requireMember(group, me);
            if (group.owner.equals(me)) {
                throw new EaseMobException(ERROR_NOT_ALLOWED, "the owner cannot leave group " + groupId + ", only dissolve it");
            }
            group.members.remove(me);
            group.msgBlockedBy.remove(me);
            group.lastModifiedTime = System.currentTimeMillis();
        }
    }

    synchronized void destroyGroup(String me, String groupId) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        requireOwner(group, me);
        groups.remove(groupId);
        for (String member : group.getMembers()) {
            if (!member.equals(me)) {
                post(member, () -> {
                    EMGroupManager.getInstance().dropLocal(group.groupId);
                    EMGroupManager.getInstance().tell(l -> l.onGroupDestroy(group.groupId, group.getGroupName()));
                });
            }
        }
    }

    synchronized void changeGroupName(String me, String groupId, String newName) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        requireOwner(group, me);
        if (newName == null || newName.length() == 0) {
            throw new EaseMobException(ERROR_NOT_ALLOWED, "group name is required");
        }
        synchronized (group) {
            group.groupName = newName;
            group.lastModifiedTime = System.currentTimeMillis();
        }
    }

    synchronized void setGroupMessageBlocked(String me, String groupId, boolean blocked) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        synchronized (group) {
            requireMember(group, me);
            if (blocked) {
                group.msgBlockedBy.add(me);
            } else {
                group.msgBlockedBy.remove(me);
            }
        }
    }

    synchronized List<String> getBlockedUsers(String me, String groupId) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        requireOwner(group, me);
        synchronized (group) {
            return new ArrayList<String>(group.blockedUsers);
        }
    }

    synchronized void unblockUser(String me, String groupId, String username) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        requireOwner(group, me);
        synchronized (group) {
            group.blockedUsers.remove(username);
        }
    }

    synchronized void removeUserFromGroup(String me, String groupId, String username) throws EaseMobException {
        EMGroup group = requireGroup(groupId);
        requireOwner(group, me);
        if (username.equals(me)) {
            throw new EaseMobException(ERROR_NOT_ALLOWED, "the owner cannot be removed from group " + groupId);
        }
        synchronized (group) {
            if (!group.members.remove(username)) {
                return;
            }
            group.msgBlockedBy.remove(username);
            group.lastModifiedTime = System.currentTimeMillis();
        }
        post(username, () -> {
            EMGroupManager.getInstance().dropLocal(group.groupId);
            EMGroupManager.getInstance().tell(l -> l.onUserRemoved(group.groupId, group.getGroupName()));
        });
    }

    /**
     * One page of the public groups in the order they were made; the cursor is the index of the
     * next group.
     */
    synchronized EMCursorResult<EMGroupInfo> publicGroups(int pageSize, String cursor) throws EaseMobException {
        int start;
        try {
            start = cursor == null || cursor.length() == 0 ? 0 : Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            throw new EaseMobException(ERROR_NOT_ALLOWED, "bad cursor: " + cursor);
        }
        List<EMGroupInfo> page = new ArrayList<EMGroupInfo>();
        int index = 0;
        for (EMGroup group : groups.values()) {
            if (!group.isPublic) {
                continue;
            }
            if (index >= start && page.size() < pageSize) {
                page.add(new EMGroupInfo(group.groupId, group.getGroupName()));
            }
            index++;
        }
        return new EMCursorResult<EMGroupInfo>(page, String.valueOf(start + page.size()));
    }
}
