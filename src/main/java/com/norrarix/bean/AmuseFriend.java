/*
 * Holds a friend list as mutable data: a status string, a list of FriendsEntity records with ids
 * and name strings, and an extra index field. The accessors only store and return values, and the
 * index is the one field whose starting value is not the Java default.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseFriend {

    private String status;
    private List<FriendsEntity> friends;
    /**
     * Public and also reachable through getIndex and setIndex, so it can change either way; it
     * holds -1 until something assigns another value, which keeps it apart from the valid index 0.
     */
    public int index = -1;


    public List<FriendsEntity> getFriends() {
        return friends;
    }

    public int getIndex() {
        return index;
    }

    public String getStatus() {
        return status;
    }

    public void setFriends(List<FriendsEntity> friends) {
        // Stores the caller's list reference, not a copy; getFriends returns that same list, or
        // null if it was never set.
        this.friends = friends;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Friend record that differs from AmuseFriendBean.FriendsEntity: picid is a String here, and
     * there is no exist or bzname field, so the two types cannot be swapped for one another.
     */
    public static class FriendsEntity {
        /**
         * friendUid : 17
         * id : 3
         * ownerUid : 43
         * picid : 1488943818UM5GS0zg
         */

        private int friendUid;
        private int id;
        private int ownerUid;
        private String friendUname;
        private String nickname;
        /**
         * picid, initialZ and initialE are Strings with no format check, so each may be null or
         * empty when read.
         */
        private String picid;
        private String initialZ;
        private String initialE;

        public int getFriendUid() {
            return friendUid;
        }

        public String getFriendUname() {
            return friendUname;
        }

        public int getId() {
            return id;
        }

        public String getInitialE() {
            return initialE;
        }

        public String getInitialZ() {
            return initialZ;
        }

        public String getNickname() {
            return nickname;
        }

        public int getOwnerUid() {
            return ownerUid;
        }

        public String getPicid() {
            return picid;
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

        public void setInitialE(String initialE) {
            this.initialE = initialE;
        }

        public void setInitialZ(String initialZ) {
            this.initialZ = initialZ;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOwnerUid(int ownerUid) {
            this.ownerUid = ownerUid;
        }

        public void setPicid(String picid) {
            this.picid = picid;
        }
    }
}
