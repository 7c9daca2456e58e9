package com.easemob.chat;

/**
 * Stand-in for the Easemob IM SDK's EMChat: tells whether a user is signed in to the in-memory
 * chat service.
 */
public class EMChat {

    private static final EMChat INSTANCE = new EMChat();

    public static EMChat getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return EMChatManager.getInstance().getCurrentUser() != null;
    }
}
