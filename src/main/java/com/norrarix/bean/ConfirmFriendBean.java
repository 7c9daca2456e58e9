/*
 * Holds a status string and one FriendEntity, each with a getter and a setter that pass values
 * through unchanged; neither class implements Serializable.
 */
package com.norrarix.bean;

public class ConfirmFriendBean {

    /**
     * Null until setFriend is called, so callers reading its fields must check for null first.
     */
    private FriendEntity friend;
    private String status;

    public FriendEntity getFriend() {
        return friend;
    }

    public String getStatus() {
        return status;
    }

    public void setFriend(FriendEntity friend) {
        this.friend = friend;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested type, so it can be built and filled without an enclosing ConfirmFriendBean.
     */
    public static class FriendEntity {

        /**
         * friendUid and ownerUid are separate ints; nothing here checks that they differ, and an
         * unset one reads 0.
         */
        private int friendUid;
        private String friendUname;
        private int id;
        /**
         * initialE and initialZ are independent strings; this class derives neither from nickname
         * nor from friendUname.
         */
        private String initialE;
        private String initialZ;
        private String nickname;
        private int ownerUid;
        private int picid;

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

        public int getPicid() {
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

        /**
         * Stores the int as given, with no range check.
         */
        public void setPicid(int picid) {
            this.picid = picid;
        }

    }
}
