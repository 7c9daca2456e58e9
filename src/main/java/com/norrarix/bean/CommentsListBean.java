/*
 * Wraps a status string and a list of CommentBean records in a Serializable container that has
 * getters and setters only.
 */
package com.norrarix.bean;

import java.io.Serializable;
import java.util.List;

public class CommentsListBean implements Serializable{

    /**
     * Typed to CommentBean, not to the nested CommentsEntity below, so code filling or reading
     * this list works with CommentBean's fields, such as its Long c_time.
     */
    private List<CommentBean> comments;
    private String status;

    public List<CommentBean> getComments() {
        return comments;
    }

    public String getStatus() {
        return status;
    }

    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Does not implement Serializable, since a nested class does not take that from its enclosing
     * class. Its c_time, note, oid and pics fields are all Object-typed and null until set.
     */
    public static class CommentsEntity {

        private int aid;
        private Object c_time;
        private int id;
        private Object note;
        private Object oid;
        private Object pics;
        private int uid;

        public int getAid() {
            return aid;
        }

        public Object getC_time() {
            return c_time;
        }

        public int getId() {
            return id;
        }

        public Object getNote() {
            return note;
        }

        public Object getOid() {
            return oid;
        }

        public Object getPics() {
            return pics;
        }

        public int getUid() {
            return uid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setC_time(Object c_time) {
            this.c_time = c_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public void setOid(Object oid) {
            this.oid = oid;
        }

        public void setPics(Object pics) {
            this.pics = pics;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
