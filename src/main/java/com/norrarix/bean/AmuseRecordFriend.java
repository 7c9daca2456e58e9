/*
 * Carries a String status and a list of FriendsEntity rows, each pairing an ownerUid with a
 * friendUid and adding a name, a nickname, two initial strings and an int picid. Both classes only
 * store and return what they are given, with no checks, so an instance is created empty and filled
 * through setters.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseRecordFriend {

    private String status;
    /**
     * getFriends returns this same list reference, so it is null until setFriends runs, and edits
     * to the list show through the bean.
     */
    private List<FriendsEntity> friends;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFriends(List<FriendsEntity> friends) {
        this.friends = friends;
    }

    public String getStatus() {
        return status;
    }

    public List<FriendsEntity> getFriends() {
        return friends;
    }

    public static class FriendsEntity {

        private int ownerUid;
        private int friendUid;
        private String friendUname;
        private int id;
        private String nickname;
        /**
         * initialZ and initialE are Strings stored as given; nothing derives them from friendUname
         * or nickname.
         */
        private String initialZ;
        private String initialE;
        private int picid;

        public void setOwnerUid(int ownerUid) {
            this.ownerUid = ownerUid;
        }

        public void setFriendUid(int friendUid) {
            this.friendUid = friendUid;
        }

        public void setFriendUname(String friendUname) {
            this.friendUname = friendUname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setInitialZ(String initialZ) {
            this.initialZ = initialZ;
        }

        public void setInitialE(String initialE) {
            this.initialE = initialE;
        }

        public void setPicid(int picid) {
            this.picid = picid;
        }

        public int getOwnerUid() {
            return ownerUid;
        }

        public int getFriendUid() {
            return friendUid;
        }

        public String getFriendUname() {
            return friendUname;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getInitialZ() {
            return initialZ;
        }

        public String getInitialE() {
            return initialE;
        }

        public int getPicid() {
            return picid;
        }
    }
}
