/*
 * Reads and writes chat settings and the signed-in chat user name in one private SharedPreferences
 * file. init must run before getInstance, and only the first init call has any effect. The prefs
 * and editor are static and shared by every caller. Each setter writes one key and applies it at
 * once, and each getter reads its key with a default.
 */
package com.norrarix.ui.imactivity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 环信设置: the chat settings (notify, sound, vibrate, speaker) and the signed-in chat user name,
 * kept in the SharedPreferences file "im_settings". init must run before getInstance.
 */
public class ImPreferences {
    private static final String PREFERENCE_NAME = "im_settings";
    private static final String KEY_NOTIFICATION = "setting_notification";
    private static final String KEY_SOUND = "setting_sound";
    private static final String KEY_VIBRATE = "setting_vibrate";
    private static final String KEY_SPEAKER = "setting_speaker";
    private static final String KEY_AUTO_ACCEPT = "setting_auto_accept";
    private static final String KEY_BLACKLIST_LOADED = "blacklist_loaded";
    private static final String KEY_CURRENT_USERNAME = "current_username";

    private static ImPreferences instance;
    /**
     * Static and set only by the constructor; every getter and setter goes through these two.
     */
    static SharedPreferences prefs;
    static SharedPreferences.Editor editor;

    private ImPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // One Editor is reused for every write, and each setter applies right after its put, so no
        // change is left pending.
        editor = prefs.edit();
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so an Activity passed in
            // is not held.
            instance = new ImPreferences(context.getApplicationContext());
        }
    }

    public static synchronized ImPreferences getInstance() {
        if (instance == null) {
            // Fails fast instead of returning null when init was skipped.
            throw new IllegalStateException("ImPreferences.init has not been called");
        }
        return instance;
    }

    public void setCurrentUsername(String username) {
        // apply writes to disk in the background, and a read right after it already sees the new
        // value.
        editor.putString(KEY_CURRENT_USERNAME, username).apply();
    }

    public String getCurrentUsername() {
        return prefs.getString(KEY_CURRENT_USERNAME, null);
    }

    public void setSoundNotify(boolean on) {
        editor.putBoolean(KEY_SOUND, on).apply();
    }

    public void setVibrateNotify(boolean on) {
        editor.putBoolean(KEY_VIBRATE, on).apply();
    }

    public void setSpeakerOn(boolean on) {
        editor.putBoolean(KEY_SPEAKER, on).apply();
    }

    public void setBlackListLoaded(boolean loaded) {
        editor.putBoolean(KEY_BLACKLIST_LOADED, loaded).apply();
    }

    /**
     * The master switch: no sound or vibration either while it is off.
     */
    public boolean isVibrateAndPlayToneOn() {
        // Reads the same key as isMsgNotifyEnabled, and both default to on.
        return prefs.getBoolean(KEY_NOTIFICATION, true);
    }

    public boolean isPlayToneOn() {
        return prefs.getBoolean(KEY_SOUND, true);
    }

    public boolean isVibrateOn() {
        return prefs.getBoolean(KEY_VIBRATE, true);
    }

    public boolean isSpeakerOn() {
        return prefs.getBoolean(KEY_SPEAKER, true);
    }

    public boolean isMsgNotifyEnabled() {
        return prefs.getBoolean(KEY_NOTIFICATION, true);
    }

    public boolean isMsgSoundEnabled() {
        // True only when both switches are on; for example, notification off and sound on gives
        // false.
        return isMsgNotifyEnabled() && isPlayToneOn();
    }

    public boolean isMsgVibrateEnabled() {
        return isMsgNotifyEnabled() && isVibrateOn();
    }

    /**
     * Friend requests wait in 新的朋友 for the user's answer unless this is set.
     */
    public boolean isAutoAcceptEnabled() {
        return prefs.getBoolean(KEY_AUTO_ACCEPT, false);
    }
}
