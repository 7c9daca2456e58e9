package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the Easemob IM SDK's EMContactManager: friend requests and friendships of the
 * signed-in user in the in-memory chat service, and the user's blacklist. The set EMContactListener
 * hears the friend events meant for the signed-in user.
 */
public class EMContactManager {

    private static final EMContactManager INSTANCE = new EMContactManager();

    private final ImService service = ImService.get();
    private final List<EMContactListener> listeners = new ArrayList<EMContactListener>();

    public static EMContactManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setContactListener(EMContactListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    void tell(Consumer<EMContactListener> notice) {
        List<EMContactListener> targets;
        synchronized (this) {
            targets = new ArrayList<EMContactListener>(listeners);
        }
        for (EMContactListener listener : targets) {
            notice.accept(listener);
        }
    }

    private String me() throws EaseMobException {
        return EMChatManager.getInstance().requireUser();
    }

    /**
     * Sends a friend request; the user hears it through onContactInvited.
     */
    public void addContact(String username, String reason) throws EaseMobException {
        service.addContact(me(), username, reason);
        service.runReady();
    }

    public void deleteContact(String username) throws EaseMobException {
        service.deleteContact(me(), username);
        service.runReady();
    }

    /**
     * The blacklist last saved with saveBlackList.
     */
    public List<String> getBlackListUsernames() {
        String user = EMChatManager.getInstance().getCurrentUser();
        return user != null ? service.savedBlackList(user) : new ArrayList<String>();
    }

    public List<String> getBlackListUsernamesFromServer() throws EaseMobException {
        return service.blackList(me());
    }

    public void saveBlackList(List<String> blackList) {
        String user = EMChatManager.getInstance().getCurrentUser();
        if (user != null) {
            service.saveBlackList(user, blackList);
        }
    }
}
