package com.norrarix.ui.imactivity;

import com.norrarix.global.GoldApplication;
import com.norrarix.utils.PrefsUtils;

/**
 * The signed-in user's nick and avatar as the chat shows them, read from the profile the login
 * saved ("nickename", "head") and kept until reset.
 */
public class ImUserPreferences {
    /**
     * Created with the class, so getInstance never returns null and needs no init.
     */
    private static final ImUserPreferences instance = new ImUserPreferences();

    private String nick;
    private String avatar;

    public static ImUserPreferences getInstance() {
        return instance;
    }

    public synchronized String getCurrentUserNick() {
        // A null from the profile is not kept, so each call reads again until the login has saved
        // a nick.
        if (nick == null) {
            // The key must match the one the login saves under.
            nick = PrefsUtils.getString2(GoldApplication.appContext, "nickename", null);
        }
        return nick;
    }

    public synchronized String getCurrentUserAvatar() {
        if (avatar == null) {
            avatar = PrefsUtils.getString2(GoldApplication.appContext, "head", null);
        }
        return avatar;
    }

    /**
     * Forgets the cached values, so the next read takes the saved profile again.
     */
    public synchronized void reset() {
        nick = null;
        avatar = null;
    }
}
