/*
 * Describes one group together with its member list as a Serializable object graph. The outer bean
 * holds a status string, one GroupEntity and an ArrayList of MembersEntity, and both nested types
 * are Serializable too, so the whole graph can be written with Java serialization. Fields are
 * plain mutable state set and read through accessors with no validation or copying. MembersEntity
 * adds a client-side selection flag alongside its data fields.
 */
package com.norrarix.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AmuseGroupBean implements Serializable{

    /**
     * GroupEntity implements Serializable, so this bean can be serialized while group is
     * non-null.
     */
    private GroupEntity group;
    private String status;
    /**
     * Declared as the concrete ArrayList rather than List, so the stored object is always an
     * ArrayList or a subclass, which is Serializable. The getter returns the same instance, not a
     * copy.
     */
    private ArrayList<MembersEntity> members;

    public void setGroup(GroupEntity group) {
        this.group = group;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMembers(ArrayList<MembersEntity> members) {
        this.members = members;
    }

    public GroupEntity getGroup() {
        return group;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<MembersEntity> getMembers() {
        return members;
    }

    /**
     * Its fields are all Strings, ints, a boolean and a long, so they serialize without extra
     * work.
     */
    public static class GroupEntity implements Serializable {
        private String guname;
        private String gname;
        private int id;
        private String picId;
        private String uname;
        private int total;
        private int times;
        private String hxGroupid;
        private int members;
        private int uid;
        private boolean exist;
        /**
         * Held as a long; a value such as 1500000000000 fits, whereas an int tops out at
         * 2147483647.
         */
        private long c_time;
        private String remark;
        private String type;    // 群类型: 1 私有群, 2 公开群

        public void setGuname(String guname) {
            this.guname = guname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setHxGroupid(String hxGroupid) {
            this.hxGroupid = hxGroupid;
        }

        public void setMembers(int members) {
            this.members = members;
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

        public String getGuname() {
            return guname;
        }

        public String getGname() {
            return gname;
        }

        public int getId() {
            return id;
        }

        public String getPicId() {
            return picId;
        }

        public String getUname() {
            return uname;
        }

        public int getTotal() {
            return total;
        }

        public int getTimes() {
            return times;
        }

        public String getHxGroupid() {
            return hxGroupid;
        }

        public int getMembers() {
            return members;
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

        public String getType() {
            return type;
        }

        public long getC_time() {
            return c_time;
        }

        public void setC_time(long c_time) {
            this.c_time = c_time;
        }
        /**
         * Declared after the accessors above it, but it is an ordinary instance field. Its
         * accessors use a lower-case u in getuFace and setuFace, so callers must match that
         * spelling.
         */
        private String uFace;

        public String getuFace() {
            return uFace;
        }

        public void setuFace(String uFace) {
            this.uFace = uFace;
        }

    }

    /**
     * Static nested and Serializable. id, uid and gid are separate ints, and nothing here checks
     * that gid matches the enclosing group's id.
     */
    public static class MembersEntity implements  Serializable{
        /**
         * Typed as Object, so any value can be stored. Serializing this bean requires that value
         * to be Serializable as well, and readers must check its type before casting.
         */
        private Object bzname;
        private int id;
        private String picId;
        private String uname;
        private int uid;
        private String guname;
        private int gid;
        /**
         * Primitive long, so an unset value reads as 0 rather than null.
         */
        private long addTime;

        public void setBzname(Object bzname) {
            this.bzname = bzname;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setGuname(String guname) {
            this.guname = guname;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public Object getBzname() {
            return bzname;
        }

        public int getId() {
            return id;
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

        public String getGuname() {
            return guname;
        }

        public int getGid() {
            return gid;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        /**
         * 选中状态 in the member lists (0 unchecked, 1 checked); not sent by the server.
         */
        private int isCheck;

        /**
         * Returns the raw int; nothing limits it to 0 or 1, so a caller storing 2 gets 2 back.
         */
        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }
    }
}
