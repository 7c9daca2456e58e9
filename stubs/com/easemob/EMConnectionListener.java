package com.easemob;

/**
 * Stand-in for the Easemob IM SDK's EMConnectionListener: told when the in-memory chat client is
 * connected (after login) or disconnected (logout, or the account signed in elsewhere).
 */
public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
