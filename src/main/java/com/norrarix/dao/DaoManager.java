package com.norrarix.dao;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;
import com.easemob.EMNotifierEvent;
import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.model.EaseNotifier;
import com.easemob.easeui.model.Group;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 环信帮助类: sets up the chat SDK's listeners and EaseUI's providers once (init), keeps the
 * signed-in chat user's contacts and notices (ContactDao, InviteMessageDao), syncs groups, contacts
 * and the blacklist, and tells the screens' sync listeners.
 */
public class DaoManager {
    /**
     * One instance serves the whole process; it is created on the first getInstance call.
     */
    private static DaoManager instance;

    Context context;
    HXSDKModel settings;
    EaseUI activityHelper;
    ContactDao contactDao;
    InviteMessageDao inviteDao;
    /**
     * Read by NotificationInfoProvider; while set, the notification opens the chat screen without a
     * conversation.
     */
    boolean suppressNotify;
    boolean chatScreenOpen;
    /**
     * The three sync flags are cleared by resetSync when the user changes, on a reconnect and
     * after a logout. initData fetches only the parts still marked false.
     */
    boolean groupsSynced;
    boolean contactsSynced;
    boolean blackListSynced;
    boolean blackListFailed;

    private ContactController contactController;
    private Map<String, EaseUser> contactMap;
    private final List<ContactChangeListener> contactListeners = new ArrayList<ContactChangeListener>();
    private final List<ContactChangeListener> blackListListeners = new ArrayList<ContactChangeListener>();
    /**
     * Listeners are called from a copy of the list, so a listener may add or remove itself while
     * it is being told.
     */
    private final ContactChangeListener contactListener = new ContactChangeListener() {
        @Override
        public void onComplete(boolean success) {
            for (ContactChangeListener listener : copyOf(contactListeners)) {
                listener.onComplete(success);
            }
        }
    };

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /**
     * The first call registers the SDK listeners and EaseUI providers; every call opens the stores
     * of the chat user saved last (saveHxUser), so call it again after a login.
     */
    public synchronized void init(Context ctx) {
        // Only the application context is kept, so this singleton never holds on to an activity.
        context = ctx.getApplicationContext();
        // A null settings means this is the first call. The guard keeps a second init from
        // registering the SDK listeners and providers again.
        if (settings == null) {
            settings = new HXSDKModel(context);
            activityHelper = EaseUI.getInstance();
            activityHelper.init(context);
            activityHelper.setSettingsProvider(new NotificationSettingsProvider(this));
            activityHelper.setEmojiconInfoProvider(new EmojiconInfoProvider(this));
            activityHelper.getNotifier().setNotificationInfoProvider(new NotificationInfoProvider(this));
            contactController = new ContactController(this);
            EMChatManager.getInstance().addConnectionListener(new ConnectionListener(this));
            EMContactManager.getInstance().setContactListener(new ContactChangeListener2(this));
            EMGroupManager.getInstance().addGroupChangeListener(new GroupChangeListener(this));
            EMChatManager.getInstance().registerEventListener(new MessageEventListener(this), new EMNotifierEvent.Event[]{
                    EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage,
                    EMNotifierEvent.Event.EventNewCMDMessage, EMNotifierEvent.Event.EventDeliveryAck,
                    EMNotifierEvent.Event.EventReadAck});
        }
        // Both stores are reopened on every call, and the map is dropped, so the next
        // getContactMap reads the current user's file.
        contactDao = new ContactDao(context);
        inviteDao = new InviteMessageDao(context);
        contactMap = null;
    }

    /**
     * 保存环信用户名: the local stores are per chat user, so a new user's file is opened next.
     */
    public synchronized void saveHxUser(String hxUser) {
        // A null name, or the same name, keeps the open file and the sync flags. Call this after
        // init, because settings is created only there and is used here without a check.
        if (hxUser != null && !hxUser.equals(getCurrentUsername())) {
            // ImDbDao reopens the file on its next getInstance call.
            ImDbDao.closeDb();
            contactMap = null;
            resetSync();
        }
        settings.setCurrentUsername(hxUser);
    }

    public String getCurrentUsername() {
        return settings != null ? settings.getCurrentUsername() : null;
    }

    /**
     * Fetches whatever the chat home needs and has not been synced since the login.
     */
    public void initData() {
        // Not logged in: nothing is started and no flag changes, so a later call tries again.
        if (!EMChat.getInstance().isLoggedIn()) {
            return;
        }
        if (!groupsSynced) {
            loadGroups(null);
        }
        if (!contactsSynced) {
            loadContacts(null);
        }
        if (!blackListSynced) {
            loadBlackList(null);
        }
    }

    /**
     * Needs init to have run first, because activityHelper is set only there.
     */
    public EaseNotifier getNotifier() {
        return activityHelper.getNotifier();
    }

    public void pushActivity(Activity activity) {
        activityHelper.pushActivity(activity);
    }

    public void popActivity(Activity activity) {
        activityHelper.popActivity(activity);
    }

    /**
     * 联系人: the saved contacts of the signed-in chat user, loaded once and then kept up to date.
     */
    public synchronized Map<String, EaseUser> getContactMap() {
        // A null map means it is stale. It is filled from the store on the next read.
        if (contactMap == null) {
            contactMap = new Hashtable<String, EaseUser>(contactDao.getContacts());
        }
        return contactMap;
    }

    synchronized void saveContacts(List<EaseUser> users) {
        // Hashtable rejects null keys, so every user must have a username. A name that appears
        // twice keeps the last entry.
        Map<String, EaseUser> map = new Hashtable<String, EaseUser>();
        for (EaseUser user : users) {
            map.put(user.getUsername(), user);
        }
        // The map is built in full before it is published, so readers never see it half filled. An
        // empty list clears every contact.
        contactMap = map;
        contactDao.saveContactList(users);
        contactsSynced = true;
    }

    ContactChangeListener getContactListener() {
        return contactListener;
    }

    /**
     * A contact was saved elsewhere: the map is read again and the contact lists refresh.
     */
    void notifyContactsChanged() {
        // Only the reset is done under the lock. The listeners run after the lock is released.
        synchronized (this) {
            contactMap = null;
        }
        contactListener.onComplete(true);
    }

    public void addContactListener(ContactChangeListener listener) {
        synchronized (contactListeners) {
            // A listener added twice is kept only once.
            if (!contactListeners.contains(listener)) {
                contactListeners.add(listener);
            }
        }
    }

    public void removeContactListener(ContactChangeListener listener) {
        synchronized (contactListeners) {
            contactListeners.remove(listener);
        }
    }

    public void addBlackListListener(ContactChangeListener listener) {
        synchronized (blackListListeners) {
            if (!blackListListeners.contains(listener)) {
                blackListListeners.add(listener);
            }
        }
    }

    public void removeBlackListListener(ContactChangeListener listener) {
        synchronized (blackListListeners) {
            blackListListeners.remove(listener);
        }
    }

    /**
     * The copy is taken under the list's own lock, so iterating it never meets an add or remove
     * from another thread.
     */
    private static List<ContactChangeListener> copyOf(List<ContactChangeListener> listeners) {
        synchronized (listeners) {
            return new ArrayList<ContactChangeListener>(listeners);
        }
    }

    public boolean isContactsSynced() {
        return contactsSynced;
    }

    /**
     * 同步群组 on a worker thread; the callback (may be null) hears the outcome.
     */
    void loadGroups(final EMCallBack callback) {
        new Thread("DaoManager-groups") {
            @Override
            public void run() {
                // The login is checked again on the worker thread, because it may have ended after
                // the call was made.
                if (!EMChat.getInstance().isLoggedIn()) {
                    if (callback != null) {
                        callback.onError(-1001, "not logged in");
                    }
                    return;
                }
                EMGroupManager.getInstance().loadAllGroups();
                new CallBackWrapper(DaoManager.this, callback).onSuccess();
            }
        }.start();
    }

    /**
     * markSynced: the groups were loaded.
     */
    void markSynced() {
        groupsSynced = true;
    }

    /**
     * 同步好友 from the app server's friend list; the contact lists hear it when done.
     */
    void loadContacts(EMValueCallBack callback) {
        contactController.load(new ContactListCallback(contactController), callback);
    }

    void loadBlackList(EMValueCallBack callback) {
        new BlackListSyncThread(this, callback).start();
    }

    /**
     * Listeners hear the outcome on whichever thread calls this.
     */
    void onBlackListSynced(boolean success) {
        for (ContactChangeListener listener : copyOf(blackListListeners)) {
            listener.onComplete(success);
        }
    }

    /**
     * 重新同步 everything after a reconnect.
     */
    void reload() {
        // The flags are cleared before the loads start, so each load that completes can set its
        // flag again.
        resetSync();
        loadGroups(null);
        loadContacts(null);
        loadBlackList(null);
    }

    private void resetSync() {
        groupsSynced = false;
        contactsSynced = false;
        blackListSynced = false;
        blackListFailed = false;
    }

    /**
     * 账号在别处登录: this device is signed out of the chat.
     */
    void onConflict() {
        // notifyUser posts to the main thread, so this may be called from an SDK thread.
        notifyUser(this, "您的账号已在其他设备登录");
        logout(false, null);
    }

    /**
     * 账号被移除: signed out of the chat.
     */
    void onAccountRemoved() {
        notifyUser(this, "您的账号已被移除");
        logout(false, null);
    }

    /**
     * 退出聊天: signs out of the chat and closes the user's local stores; the callback (may be null)
     * hears the outcome. This stand-in has no push token to unbind, so unbindDeviceToken has no
     * effect.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        // Local state is cleared only on success. On an error, the file stays open and the flags
        // are unchanged.
        EMChatManager.getInstance().logout(new EMCallBack() {
            @Override
            public void onSuccess() {
                // The reset is held under the same lock as saveHxUser and getContactMap, so a
                // reopen cannot interleave with the close. The callback runs outside the lock.
                synchronized (DaoManager.this) {
                    resetSync();
                    contactMap = null;
                    ImDbDao.closeDb();
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }

    /**
     * 群通知: keeps the group in GoldApplication.groupsMap, with its name and picture from
     * /sns/groupdetail/.
     */
    void addGroupNotice(String groupId, String groupName) {
        // The notice's name is used until the detail request answers. An existing entry with the
        // same groupId is replaced.
        Group group = new Group(groupName);
        group.setGroupId(groupId);
        group.setGroupName(groupName);
        GoldApplication.groupsMap.put(groupId, group);
        IParams params = new IParams();
        params.put("gid", groupId);
        HttpUtils.sendRequest("/sns/groupdetail/", params,
                new GroupInfoParser(this, new NoopResultCallback(this), group, groupId));
    }

    static EaseUser getUser(DaoManager helper, String username) {
        return helper.getContactMap().get(username);
    }

    /**
     * 保存申请与通知, unread until the user opens 新的朋友.
     */
    static void saveInviteMessage(DaoManager helper, InviteMessage message) {
        // Each notice adds 1 to the sum that getUnreadNotifyCount returns.
        message.setUnreadMsgCount(1);
        helper.inviteDao.saveMessage(message);
    }

    /**
     * Shows the text as a toast, on the main thread whatever thread calls.
     */
    static void notifyUser(DaoManager helper, final String text) {
        // Works from any thread, because the toast always runs on the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(text);
            }
        });
    }
}
