package com.easemob;

/**
 * Stand-in for the Easemob IM SDK's EMEventListener: receives the message events that the
 * in-memory EMChatManager fires for the types it was registered with.
 */
public interface EMEventListener {

    void onEvent(EMNotifierEvent event);
}
