/*
 * Holds a friend list as mutable data: a status string and a list of FriendsEntity records, each
 * with ids, names, a flag and a picture number. The accessors only assign and return fields, so
 * unset values stay 0, false or null.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseFriendBean {
    private String status;
    /**
     * Stays null until setFriends runs; getFriends then returns the same list the caller supplied,
     * not a copy.
     */
    private List<FriendsEntity> friends;

    public String getStatus() {
        return status;
    }

    public List<FriendsEntity> getFriends() {
        return friends;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFriends(List<FriendsEntity> friends) {
        this.friends = friends;
    }

    /**
     * Friend record that adds exist and bzname and keeps picid as an int, unlike
     * AmuseFriend.FriendsEntity, where picid is a String, so code moving data between the two must
     * convert picid.
     */
    public static class FriendsEntity {
        /**
         * bzname : null
         * friendUid : 38
         * id : 3
         * exist : false
         * ownerUid : 33
         * friendUname : 14
         * nickname : 14
         */

        private Object bzname;
        private int friendUid;
        private int id;
        private String initialZ;
        private String initialE;
        /**
         * A boolean, so it reads false when never set, and its getter uses the is prefix rather
         * than get.
         */
        private boolean exist;
        private int ownerUid;
        private String friendUname;
        private String nickname;
        /**
         * An int, so an unset value reads as 0, which is indistinguishable from a real 0.
         */
        private int picid;

        public Object getBzname() {
            return bzname;
        }

        public int getFriendUid() {
            return friendUid;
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

        /**
         * Boolean accessor named isExist, which is the property name that a name-based binding
         * expects for a boolean field called exist.
         */
        public boolean isExist() {
            return exist;
        }

        public int getOwnerUid() {
            return ownerUid;
        }

        public String getFriendUname() {
            return friendUname;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPicid() {
            return picid;
        }

        public void setBzname(Object bzname) {
            this.bzname = bzname;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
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

        public void setPicid(int picid) {
            this.picid = picid;
        }

    }
}
