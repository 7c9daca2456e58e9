package com.norrarix.bean;

import java.util.List;

/**
 * 查找好友: the reply of the friend search (users whose id or nickname matches), one page.
 */
public class AddFriendBean {
    private String status;
    /**
     * No setters, so the list is filled only by whatever builds the bean.
     */
    private List<FriendsEntity> friends;

    public String getStatus() {
        return status;
    }

    public List<FriendsEntity> getFriends() {
        return friends;
    }

    /**
     * One user found by the search: id, nickname and avatar URL.
     */
    public static class FriendsEntity {
        private int id;
        private String nickname;
        private String faceUrl;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }
    }
}
