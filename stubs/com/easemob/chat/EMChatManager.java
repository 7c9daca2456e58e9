package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Easemob IM SDK's EMChatManager: signs a user in to the in-memory chat service
 * (ImService) on a background thread and answers through the EMCallBack on that thread, keeps the
 * signed-in user's conversations, sends and saves messages, and hands message events to the
 * registered EMEventListeners and connection changes to the EMConnectionListeners.
 * Accounts are made with createAccountOnServer (the app's backend does this for its users).
 */
public class EMChatManager {

    private static final EMChatManager INSTANCE = new EMChatManager();

    private final ImService service = ImService.get();
    private final Map<EMEventListener, Set<EMNotifierEvent.Event>> eventListeners =
            new LinkedHashMap<EMEventListener, Set<EMNotifierEvent.Event>>();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<EMConnectionListener>();
    private volatile String currentUser;
    private volatile boolean connected;
    private volatile boolean conversationsLoaded;

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers an account with the chat service (the SDK call an app server makes for a new user).
     */
    public void createAccountOnServer(String username, String password) throws EaseMobException {
        service.createAccount(username, password);
    }

    public void login(final String username, final String password, final EMCallBack callback) {
        new Thread("EMChatManager-login") {
            @Override
            public void run() {
                if (!service.checkPassword(username, password)) {
                    callback.onError(ImService.ERROR_INVALID_USER_OR_PASSWORD, "invalid user name or password");
                    return;
                }
                synchronized (EMChatManager.this) {
                    if (!username.equals(currentUser)) {
                        conversationsLoaded = false;
                        EMGroupManager.getInstance().clearLocal();
                    }
                    currentUser = username;
                    connected = true;
                    service.setOnline(username);
                }
                callback.onSuccess();
                for (EMConnectionListener listener : connectionListeners()) {
                    listener.onConnected();
                }
                service.deliverPending(username);
            }
        }.start();
    }

    public void logout(EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            connected = false;
            conversationsLoaded = false;
            service.setOnline(null);
            EMGroupManager.getInstance().clearLocal();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    String requireUser() throws EaseMobException {
        String user = currentUser;
        if (user == null) {
            throw new EaseMobException(ImService.ERROR_NOT_LOGGED_IN, "not logged in");
        }
        return user;
    }

    public synchronized void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public synchronized void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    private synchronized List<EMConnectionListener> connectionListeners() {
        return new ArrayList<EMConnectionListener>(connectionListeners);
    }

    /**
     * A listener registered again keeps one entry, with the new event types.
     */
    public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] types) {
        eventListeners.put(listener, EnumSet.copyOf(Arrays.asList(types)));
    }

    public synchronized void unregisterEventListener(EMEventListener listener) {
        eventListeners.remove(listener);
    }

    void fireEvent(EMNotifierEvent.Event type, Object data) {
        List<EMEventListener> listeners = new ArrayList<EMEventListener>();
        synchronized (this) {
            for (Map.Entry<EMEventListener, Set<EMNotifierEvent.Event>> entry : eventListeners.entrySet()) {
                if (entry.getValue().contains(type)) {
                    listeners.add(entry.getKey());
                }
            }
        }
        EMNotifierEvent event = new EMNotifierEvent(type, data);
        for (EMEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /**
     * Makes the signed-in user's conversations available through getAllConversations.
     */
    public void loadAllConversations() {
        conversationsLoaded = currentUser != null;
    }

    public Hashtable<String, EMConversation> getAllConversations() {
        String user = currentUser;
        Hashtable<String, EMConversation> result = new Hashtable<String, EMConversation>();
        if (user != null && conversationsLoaded) {
            result.putAll(service.visibleConversations(user));
        }
        return result;
    }

    /**
     * The conversation with a user or group, made if there is none yet.
     */
    public EMConversation getConversationByType(String username, EMConversation.EMConversationType type) {
        String user = currentUser;
        return user != null ? service.conversation(user, username, type) : new EMConversation(username, type);
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Takes the conversation off the list; with deleteMessages its messages go too, otherwise they
     * come back with the conversation's next message.
     */
    public boolean deleteConversation(String username, boolean isGroup, boolean deleteMessages) {
        String user = currentUser;
        return user != null && service.deleteConversation(user, username, deleteMessages);
    }

    public boolean clearConversation(String username) {
        String user = currentUser;
        return user != null && service.clearConversation(user, username);
    }

    /**
     * Keeps a message in the signed-in user's conversations without sending it.
     */
    public void saveMessage(EMMessage message) {
        String user = currentUser;
        if (user != null) {
            service.save(user, message);
        }
    }

    /**
     * Sends at once; the callback (may be null) hears the outcome on the calling thread.
     */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        try {
            message.from = requireUser();
            if (!connected) {
                throw new EaseMobException(ImService.ERROR_NOT_LOGGED_IN, "not connected");
            }
            message.status = EMMessage.Status.INPROGRESS;
            service.send(message);
        } catch (EaseMobException e) {
            message.status = EMMessage.Status.FAIL;
            if (callback != null) {
                callback.onError(e.getErrorCode(), e.getMessage());
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Accepts a friend request that the user sent to the signed-in user.
     */
    public void acceptInvitation(String username) throws EaseMobException {
        service.acceptInvitation(requireUser(), username);
        service.runReady();
    }
}
