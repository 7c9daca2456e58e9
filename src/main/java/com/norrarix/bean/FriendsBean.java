/*
 * Holds the parsed friend-list reply: a status string and the friend entries, each with the
 * friend's uid, nickname and picture id, with setters so entries can also be built locally.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * 好友列表: the reply of /sns/myfriends as GoldApplication keeps it (friendsMap, keyed by the
 * friend's uid). picid is a String here, as EaseUser.setAvatar takes it.
 */
public class FriendsBean {
    /**
     * ContactController turns the entries into contacts only when this equals "Success".
     */
    private String status;
    private List<FriendsEntity> friends;

    public String getStatus() {
        return status;
    }

    public List<FriendsEntity> getFriends() {
        return friends;
    }

    public static class FriendsEntity {
        private int id;
        private int ownerUid;
        private int friendUid;
        private String nickname;
        private String picid;

        public void setId(int id) {
            this.id = id;
        }

        public void setOwnerUid(int ownerUid) {
            this.ownerUid = ownerUid;
        }

        /**
         * friendUid, not id, is the key: ContactController names each EaseUser by it, as a string.
         */
        public int getFriendUid() {
            return friendUid;
        }

        public void setFriendUid(int friendUid) {
            this.friendUid = friendUid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPicid() {
            return picid;
        }

        public void setPicid(String picid) {
            this.picid = picid;
        }
    }
}
