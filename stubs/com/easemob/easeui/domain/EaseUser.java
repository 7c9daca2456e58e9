package com.easemob.easeui.domain;

import java.io.Serializable;

/**
 * Stand-in for EaseUI's EaseUser: a chat contact (IM user name, nick, avatar, eid). Two users with
 * the same user name are equal, so a list drops a contact given only its name.
 */
public class EaseUser implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String username;
    private String nick;
    private String avatar;
    private String eid;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The nick, or the user name when no nick is set.
     */
    public String getNick() {
        return nick != null ? nick : username;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EaseUser && username != null && username.equals(((EaseUser) o).username);
    }

    @Override
    public int hashCode() {
        return username != null ? username.hashCode() : 0;
    }
}
