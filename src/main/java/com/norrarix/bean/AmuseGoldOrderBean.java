/*
 * Holds a status string plus a list of group summary records. Each record is a mutable value
 * object whose fields are written through setters and read back unchanged through getters. The
 * outer bean and the nested GroupsEntity share only the list reference. No method validates,
 * derives or copies anything, so whatever a caller stores is exactly what later readers see.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseGoldOrderBean {


    private String status;

    /**
     * Stays null until setGroups is called. getGroups hands back the same list object that was
     * stored, so changes made through either reference are visible to both.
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
     * Static nested, so instances can be created without an enclosing AmuseGoldOrderBean.
     */
    public static class GroupsEntity {
        private int gid;
        private String gname;
        private String gRemark;
        /**
         * sumAmount and sumCount are ints while sumGolds is a double. None is computed from
         * another, so keeping them consistent is up to whoever sets them.
         */
        private int sumAmount;
        private double sumGolds;
        private int sumCount;
        private int members;
        private String hxGroupid;
        private long utime;
        private boolean myInGroup;
        private String gFaceUrl;

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setGRemark(String gRemark) {
            this.gRemark = gRemark;
        }

        public void setSumAmount(int sumAmount) {
            this.sumAmount = sumAmount;
        }

        public void setSumGolds(double sumGolds) {
            this.sumGolds = sumGolds;
        }

        public void setSumCount(int sumCount) {
            this.sumCount = sumCount;
        }

        public void setMembers(int members) {
            this.members = members;
        }

        public void setHxGroupid(String hxGroupid) {
            this.hxGroupid = hxGroupid;
        }

        public void setUtime(long utime) {
            this.utime = utime;
        }

        public void setMyInGroup(boolean myInGroup) {
            this.myInGroup = myInGroup;
        }

        public void setGFaceUrl(String gFaceUrl) {
            this.gFaceUrl = gFaceUrl;
        }

        public int getGid() {
            return gid;
        }

        public String getGname() {
            return gname;
        }

        public String getGRemark() {
            return gRemark;
        }

        public int getSumAmount() {
            return sumAmount;
        }

        public double getSumGolds() {
            return sumGolds;
        }

        public int getSumCount() {
            return sumCount;
        }

        public int getMembers() {
            return members;
        }

        public String getHxGroupid() {
            return hxGroupid;
        }

        public long getUtime() {
            return utime;
        }

        public boolean isMyInGroup() {
            return myInGroup;
        }

        public String getGFaceUrl() {
            return gFaceUrl;
        }
    }
}
