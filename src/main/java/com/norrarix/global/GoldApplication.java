/*
 * Application subclass that holds process-wide state in static fields. This covers friend, group
 * and user caches, a shared cached thread pool, the application context, the current user, the
 * main fragments, tab and selection indexes, and a keyed extras map. On creation it sets the
 * request type and protocol, restores the user from preferences, prepares the cache directory and
 * initialises DaoManager. If a uid and token are stored, it then requests the friends and groups
 * lists; their response handlers refill friendsMap and groupsMap.
 */
package com.norrarix.global;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.model.Group;
import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.bean.FriendsBean;
import com.norrarix.bean.GoldUser;
import com.norrarix.bean.ProductEntity;
import com.norrarix.dao.DaoManager;
import com.norrarix.ui.fr_activity.AmuseLvRaiseYcy;
import com.norrarix.ui.fragment.AmuseAward;
import com.norrarix.ui.fragment.AmuseMainPlay;
import com.norrarix.ui.fragment.AmuseRaise;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 金主全局变量
 */
public class GoldApplication extends Application {
    //联系人列表
    public static HashMap<String, FriendsBean.FriendsEntity> friendsMap = new HashMap<>();
    // 群组列表

    public static HashMap<String, Group> groupsMap = new HashMap<>();

    /**
     * Keyed user cache; nothing in this class writes to it.
     */
    public static HashMap<String, EaseUser> usersMap = new HashMap<>();
    /**
     * Shared pool that creates threads on demand and reuses idle ones.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();//线程池
    /**
     * Set in onCreate; static helpers such as isLoggedIn read it, so they need onCreate to have
     * run first.
     */
    public static Context appContext;
    public static String cacheDirPath = "";
    public static String cacheDir;
    public static int maxRetry = 2;
    /**
     * Replaced with a new empty list in onCreate; null before that.
     */
    public static List<ProductEntity> products;
    public static HttpType requestType = HttpType.TYPE_POST; // 默认请求方式，采用Post
    public static HttpType protocolMode = HttpType.MODE_HTTP; // 默认请求协议，采用http
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static GoldApplication instance;
    private static GoldUser currentUser;
    private static FragmentManager fragmentManager;
    private static AmuseMainPlay mainPlayFragment;
    private static AmuseLvRaiseYcy lvRaiseFragment;
    private static AmuseAward awardFragment;
    private static AmuseRaise raiseFragment;
    private static int tabIndex;
    private static int secondaryIndex;
    private static List friends;
    private static List groups;
    /**
     * Starts at -1, a value no list index can take.
     */
    private static int selectedPosition = -1;
    /**
     * Values shared by key; putExtra replaces an existing key and getExtra returns null for an
     * absent one.
     */
    private static Map<String, Object> extras = new HashMap<>();

    public static AmuseLvRaiseYcy getLvRaiseFragment() {
        return lvRaiseFragment;
    }

    public static Object getExtra(String key) {
        return extras.get(key);
    }

    public static void setTabIndex(int tabIndex) {
        GoldApplication.tabIndex = tabIndex;
    }

    public static void setFragmentManager(FragmentManager fragmentManager) {
        GoldApplication.fragmentManager = fragmentManager;
    }

    public static void setCurrentUser(GoldUser currentUser) {
        GoldApplication.currentUser = currentUser;
    }

    public static void setLvRaiseFragment(AmuseLvRaiseYcy lvRaiseFragment) {
        GoldApplication.lvRaiseFragment = lvRaiseFragment;
    }

    public static void setAwardFragment(AmuseAward awardFragment) {
        GoldApplication.awardFragment = awardFragment;
    }

    public static void setMainPlayFragment(AmuseMainPlay mainPlayFragment) {
        GoldApplication.mainPlayFragment = mainPlayFragment;
    }

    public static void setRaiseFragment(AmuseRaise raiseFragment) {
        GoldApplication.raiseFragment = raiseFragment;
    }

    public static void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public static void setFriends(List friends) {
        GoldApplication.friends = friends;
    }

    public static int getTabIndex() {
        return tabIndex;
    }

    public static void setSecondaryIndex(int secondaryIndex) {
        GoldApplication.secondaryIndex = secondaryIndex;
    }

    public static void removeExtra(String key) {
        extras.remove(key);
    }

    public static void setGroups(List groups) {
        GoldApplication.groups = groups;
    }

    public static int getSecondaryIndex() {
        return secondaryIndex;
    }

    public static void setSelectedPosition(int selectedPosition) {
        GoldApplication.selectedPosition = selectedPosition;
    }

    public static List getFriends() {
        return friends;
    }

    public static List getGroups() {
        return groups;
    }

    public static AmuseAward getAwardFragment() {
        return awardFragment;
    }

    public static AmuseRaise getRaiseFragment() {
        return raiseFragment;
    }

    public static int getSelectedPosition() {
        return selectedPosition;
    }

    public static AmuseMainPlay getMainPlayFragment() {
        return mainPlayFragment;
    }

    public static GoldUser getCurrentUser() {
        return currentUser;
    }

    public static GoldApplication getInstance() {
        return instance;
    }

    public static FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * Reads preferences on each call instead of using currentUser. Both uid and token must be
     * non-empty, so a stored uid with an empty token counts as logged out.
     */
    public static boolean isLoggedIn() {
        String uid = PrefsUtils.getString2(appContext, "uid", "");
        String token = PrefsUtils.getString2(appContext, "token", "");

        return !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token);
    }

    /**
     * Builds the current user from the stored uid and token even when they are empty: an empty uid
     * gives id 0, and uid "42" gives id 42. A non-numeric uid makes parseInt throw; the exception
     * is caught and printed, and currentUser is left unchanged.
     */
    private void loadUserFromPrefs() {
        try {
            String uid = PrefsUtils.getString2(this, "uid", "");
            String token = PrefsUtils.getString2(this, "token", "");

            GoldUser user = new GoldUser();
            user.setToken(token);
            GoldUser.UserEntity entity = new GoldUser.UserEntity();
            if (!TextUtils.isEmpty(uid)) {
                entity.setId(Integer.parseInt(uid));
            } else {
                entity.setId(0);
            }
            entity.setToken(token);
            user.setUser(entity);
            setCurrentUser(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化缓存目录
     */
    public void initCacheDir() {
        // Cache paths are set only when DeviceUtils.hasExternalStorage() is true; otherwise cacheDirPath stays "" and
        // cacheDir stays null.
        if (DeviceUtils.hasExternalStorage()) {
            File rootDir = new File(Environment.getExternalStorageDirectory(), "tj");
            if (!DeviceUtils.exists(rootDir)) {
                rootDir.mkdirs();
            }
            File cacheDirFile = new File(rootDir, "cache");
            if (!DeviceUtils.exists(cacheDirFile)) {
                cacheDirFile.mkdirs();
            }
            // Both cacheDirPath and cacheDir receive the same absolute path of tj/cache under the
            // external storage root.
            cacheDirPath = cacheDirFile.getAbsolutePath();
            cacheDir = cacheDirFile.getAbsolutePath();
        }
    }

    /**
     * 加载联系人数据
     */
    public void loadFriends() {
        // Does nothing when not logged in, so both maps keep their earlier contents.
        if (GoldApplication.isLoggedIn()) {
            if (GoldApplication.friendsMap != null) {
                // Cleared before sending, so the map stays empty until FriendsResponseHandler
                // refills it from the response.
                GoldApplication.friendsMap.clear();
            }
            IParams params = new IParams();
            params.put("page", -1);
            // HttpUtils sends the request. FriendsResponseHandler parses the reply and fills
            // friendsMap and the contact store, and FriendsCallback receives the result.
            HttpUtils.sendRequest("/sns/myfriends", params, new FriendsResponseHandler(this, new FriendsCallback(this)));

            // Groups are requested only on this logged-in path; loadGroups itself does no login
            // check.
            loadGroups();
        }
    }

    /**
     * Order matters here. appContext must be set before loadFriends, because isLoggedIn reads it.
     * instance must be set before DaoManager is initialised with getInstance().
     */
    @Override
    public void onCreate() {
        super.onCreate();

        MobclickAgent.openActivityDurationTrack(false);
        // HTTP to the address in the setting gold.api.host when it is set, else HTTPS.
        ApiUrls.setHttpType(GoldApplication.HttpType.TYPE_POST, ApiUrls.apiHost() != null ? GoldApplication.HttpType.MODE_HTTP : GoldApplication.HttpType.MODE_HTTPS);
        appContext = getApplicationContext();
        loadUserFromPrefs();
        products = new ArrayList<>();
        instance = this;
        initCacheDir();
        DaoManager.getInstance().init(GoldApplication.getInstance());
        loadFriends();
    }

    /**
     * 加载群组数据
     */
    public void loadGroups() {
        // Cleared before sending, so groupsMap stays empty until GroupsResponseHandler refills it.
        if (GoldApplication.groupsMap != null) {
            GoldApplication.groupsMap.clear();
        }
        IParams params = new IParams();
        params.put("page", -1);
        HttpUtils.sendRequest("/sns/mygroups", params, new GroupsResponseHandler(this, new GroupsCallback(this)));
    }

    /**
     * 请求协议类型
     */
    public enum HttpType {
        /**
         * Holds two kinds of value: the TYPE_ values choose the request method and the MODE_
         * values choose the protocol, as the requestType and protocolMode defaults show.
         */
        TYPE_GET, TYPE_POST, MODE_HTTP, MODE_HTTPS
    }

}
