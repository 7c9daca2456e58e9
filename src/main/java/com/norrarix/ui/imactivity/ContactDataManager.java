/*
 * Holds contact-related session state: a lazily built EaseUser for the signed-in account, a loaded
 * flag, and a list of ContactChangeListener objects that notifyListeners calls in list order. init
 * must run first because it creates the listener list that addListener, removeListener and
 * notifyListeners use. reset clears the cached user and loaded flag and resets the stored
 * preferences, so the next getCurrentUser2 call rebuilds the user.
 */
package com.norrarix.ui.imactivity;

import android.content.Context;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.easeui.domain.EaseUser;
import com.norrarix.dao.ContactChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ContactDataManager {

    private String getCurrentNick() {
        return ImUserPreferences.getInstance().getCurrentUserNick();
    }

    private String getCurrentAvatar() {
        return ImUserPreferences.getInstance().getCurrentUserAvatar();
    }

    /**
     * Created in init and null before it.
     */
    private List<ContactChangeListener> listeners;

    protected Context context = null;

    /**
     * Makes init idempotent: repeated calls keep the existing listener list and its registrations.
     */
    private boolean initialized = false;

    private EaseUser currentUser;

    /**
     * Set by the first fetchContacts call and cleared again by reset.
     */
    private boolean loaded = false;

    public synchronized void reset() {
        loaded = false;
        currentUser = null;
        ImUserPreferences.getInstance().reset();
    }

    public void addListener(ContactChangeListener listener) {
        // Null and duplicate listeners are skipped, so each listener is called at most once per
        // notify.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void fetchContacts(List<String> aContacts, EMValueCallBack<List<EaseUser>> callback) {
        if (!loaded) {
            loaded = true;
        }
    }

    public void notifyListeners(boolean isContactMapChange) {
        for (ContactChangeListener l : listeners) {
            l.onComplete(isContactMapChange);
        }
    }

    public synchronized boolean init(Context context) {
        if (initialized) {
            return true;
        }
        listeners = new ArrayList<ContactChangeListener>();
        initialized = true;
        return true;
    }

    public synchronized EaseUser getCurrentUser2() {
        // Built once from the current chat account; example: account user01 with no stored nick
        // gets nick user01 and the stored avatar.
        if (currentUser == null) {
            String username = EMChatManager.getInstance().getCurrentUser();
            currentUser = new EaseUser(username);
            String nick = getCurrentNick();
            currentUser.setNick((nick != null) ? nick : username);
            currentUser.setAvatar(getCurrentAvatar());
        }
        return currentUser;
    }

    public void removeListener(ContactChangeListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
