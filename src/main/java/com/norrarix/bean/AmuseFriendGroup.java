/*
 * Holds a group list as mutable data: a status string and a list of GroupsEntity records with
 * counts, names, ids, a picture string and a flag. The accessors only assign and return fields,
 * with no checks between related values such as members and total.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * groups	部落列表
 */
public class AmuseFriendGroup {

    private String status;
    /**
     * Stays null until setGroups runs; the getter returns the same list the caller supplied, not a
     * copy.
     */
    private List<GroupsEntity> groups;

    public void setGroups(List<GroupsEntity> groups) {
        this.groups = groups;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<GroupsEntity> getGroups() {
        return groups;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Group record; uid and id are int, while picId and hxGroupid are Strings, so an id taken from
     * here and compared with a String id elsewhere needs conversion.
     */
    public static class GroupsEntity {
        /**
         * members : 7
         * gname : 金哦哦哦
         * remark : 欧予动感的文档
         * exist : false
         * id : 8
         * uid : 29
         * picId : 1491317303PhGo9C7T
         * times : 1492568094
         * total : 10
         */

        private int members;
        private String gname;
        private String remark;
        /**
         * A boolean that reads false when never set; its getter is isExist.
         */
        private boolean exist;
        private String guname;
        private int id;
        private int uid;
        private String picId;
        /**
         * times is an int here, while time fields in AmuseDynamicDetailBean are long, so a value
         * above 2147483647 cannot be stored in it.
         */
        private int times;
        private int total;
        private String uname;
        /**
         * A free-form String with no format check; it stays null until setHxGroupid runs.
         */
        private String hxGroupid;

        public void setHxGroupid(String hxGroupid) {
            this.hxGroupid = hxGroupid;
        }

        public String getHxGroupid() {
            return hxGroupid;
        }

        public int getMembers() {
            return members;
        }

        public String getGname() {
            return gname;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isExist() {
            return exist;
        }

        public String getGuname() {
            return guname;
        }

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getPicId() {
            return picId;
        }

        public int getTimes() {
            return times;
        }

        public int getTotal() {
            return total;
        }

        public String getUname() {
            return uname;
        }

        public void setMembers(int members) {
            this.members = members;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
        }

        public void setGuname(String guname) {
            this.guname = guname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }

        /**
         * Takes an int, so a long value passed in must be cast, and anything above 2147483647
         * would wrap to a negative number.
         */
        public void setTimes(int times) {
            this.times = times;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }
    }
}
