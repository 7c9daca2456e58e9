package com.easemob.chat;

import java.util.List;

/**
 * Stand-in for the Easemob IM SDK's EMContactListener: friend events of the signed-in user from
 * the in-memory chat service.
 */
public interface EMContactListener {

    void onContactAdded(List<String> usernameList);

    void onContactDeleted(List<String> usernameList);

    void onContactInvited(String username, String reason);

    void onContactAgreed(String username);

    void onContactRefused(String username);
}
