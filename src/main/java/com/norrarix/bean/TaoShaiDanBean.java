/*
 * Holds a status string and a list of ShaidansEntity, one per entry in the sample JSON array. Each
 * entity keeps counts as int, null-only sample keys as Object, and the two nested arrays as
 * List<?>; uname has no sample entry. There is no logic beyond getters and setters.
 */
package com.norrarix.bean;

import java.util.List;

public class TaoShaiDanBean {

    /**
     * status : success
     * shaidans : [{"amount":null,"comments":0,"pics":null,"praises":0,"note":"装饰材料－木皮类","commentsList":[],"c_time":null,"aid":0,"id":32130,"type":"itemType","uid":-1,"upid":531,"oid":null,"praisesList":[]}]
     */
    private String status;
    /**
     * amount : null
     * comments : 0
     * pics : null
     * praises : 0
     * note : 装饰材料－木皮类
     * commentsList : []
     * c_time : null
     * aid : 0
     * id : 32130
     * type : itemType
     * uid : -1
     * upid : 531
     * oid : null
     * praisesList : []
     */
    private List<ShaidansEntity> shaidans;

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list, or null if setShaidans was never called.
     */
    public List<ShaidansEntity> getShaidans() {
        return shaidans;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setShaidans(List<ShaidansEntity> shaidans) {
        this.shaidans = shaidans;
    }

    public static class ShaidansEntity {
        private Object amount;
        /**
         * comments and praises are int counts stored apart from commentsList and praisesList, and
         * nothing keeps them in step. In the sample both counts are 0 and both lists are empty.
         */
        private int comments;
        private Object pics;
        private int praises;
        private String note;
        /**
         * c_time keeps the underscore of its sample key, so its accessors are getC_time and
         * setC_time. It is Object because the sample value was null.
         */
        private Object c_time;
        private int aid;
        private int id;
        private String type;
        /**
         * The sample holds -1 here, so negative values occur.
         */
        private int uid;
        private String uname;
        /**
         * A long even though the sample 531 fits in an int.
         */
        private long upid;
        private Object oid;
        /**
         * List<?> hides the element type. Callers can read items only as Object and cannot add
         * anything but null through this reference.
         */
        private List<?> commentsList;
        private List<?> praisesList;

        public Object getAmount() {
            return amount;
        }

        public int getComments() {
            return comments;
        }

        public Object getPics() {
            return pics;
        }

        public int getPraises() {
            return praises;
        }

        public String getNote() {
            return note;
        }

        public Object getC_time() {
            return c_time;
        }

        public int getAid() {
            return aid;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public long getUpid() {
            return upid;
        }

        public Object getOid() {
            return oid;
        }

        public List<?> getCommentsList() {
            return commentsList;
        }

        public List<?> getPraisesList() {
            return praisesList;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setPics(Object pics) {
            this.pics = pics;
        }

        public void setPraises(int praises) {
            this.praises = praises;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setC_time(Object c_time) {
            this.c_time = c_time;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUpid(long upid) {
            this.upid = upid;
        }

        public void setOid(Object oid) {
            this.oid = oid;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * through this bean.
         */
        public void setCommentsList(List<?> commentsList) {
            this.commentsList = commentsList;
        }

        /**
         * Same sharing as setCommentsList: the given list is kept, not rebuilt.
         */
        public void setPraisesList(List<?> praisesList) {
            this.praisesList = praisesList;
        }
    }
}
