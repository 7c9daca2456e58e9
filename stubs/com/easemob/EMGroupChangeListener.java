package com.easemob;

/**
 * Stand-in for the Easemob IM SDK's EMGroupChangeListener: group events of the signed-in user
 * (invitations, join applications, removal, dissolution) from the in-memory group service.
 * The spelling onInvitationAccpted is the one the app implements.
 */
public interface EMGroupChangeListener {

    void onInvitationReceived(String groupId, String groupName, String inviter, String reason);

    void onApplicationReceived(String groupId, String groupName, String applyer, String reason);

    void onApplicationAccept(String groupId, String groupName, String accepter);

    void onApplicationDeclined(String groupId, String groupName, String decliner, String reason);

    void onInvitationAccpted(String groupId, String inviter, String reason);

    void onInvitationDeclined(String groupId, String invitee, String reason);

    void onUserRemoved(String groupId, String groupName);

    void onGroupDestroy(String groupId, String groupName);
}
