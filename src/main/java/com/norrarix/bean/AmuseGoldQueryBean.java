/*
 * Carries a status string and a list of group records as plain mutable fields, with the same outer
 * layout as the order bean but a different per-group field set (id, uid, exist, remark and
 * others). Every accessor is a direct read or write with no checks, copying or derived values, so
 * null lists, null strings and zero numbers pass through untouched.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseGoldQueryBean {

    private String status;
    /**
     * Null until setGroups runs; the getter returns this exact list reference rather than a copy.
     */
    private List<GroupsEntity> groups;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGroups(List<GroupsEntity> groups) {
        this.groups = groups;
    }

    public String getStatus() {
        return status;
    }

    public List<GroupsEntity> getGroups() {
        return groups;
    }

    /**
     * Static nested type, so it can be instantiated without an outer AmuseGoldQueryBean.
     */
    public static class GroupsEntity {
        private int id;
        private String gname;
        private int total;
        private int times;
        private String guname;
        private String hxGroupid;
        private int members;
        private String picId;
        private String uname;
        private int uid;
        /**
         * Primitive boolean, so a record whose setter was never called reads as false, just as
         * unset int fields such as total and times read as 0.
         */
        private boolean exist;
        private String remark;

        public void setId(int id) {
            this.id = id;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setGuname(String guname) {
            this.guname = guname;
        }

        public void setHxGroupid(String hxGroupid) {
            this.hxGroupid = hxGroupid;
        }

        public void setMembers(int members) {
            this.members = members;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public String getGname() {
            return gname;
        }


        public String getGuname() {
            return guname;
        }

        public String getHxGroupid() {
            return hxGroupid;
        }

        public int getMembers() {
            return members;
        }

        public String getPicId() {
            return picId;
        }

        public String getUname() {
            return uname;
        }

        public int getUid() {
            return uid;
        }

        public boolean isExist() {
            return exist;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * total and times are independent ints, and neither getter derives its value from the
         * other or from members.
         */
        public int getTimes() {
            return times;
        }


        public int getTotal() {
            return total;
        }


    }
}
