/*
 * Holds a record with five scalar fields, a status string and a list of ItemsEntity entries, as
 * plain mutable data with no logic. Each private field is read through a getter and written
 * through a setter that assigns the argument unchanged, with no validation, copying or conversion.
 * Whatever a caller or deserializer assigns is what later reads return. Fields never set keep Java
 * defaults: 0 for numbers and null for references, including the items list.
 */
package com.norrarix.bean;

import java.util.List;

public class AuthorWorkBean {

    /**
     * Declared int here, while the nested ItemsEntity has a separately cased dFace of type String;
     * the two are independent fields and nothing converts between them.
     */
    private int dface;
    private int dlevel;
    private String dname;
    private String dschool;
    private int dyear;
    /**
     * Null on a fresh instance until setItems is called, so callers iterating it must check for
     * null first.
     */
    private List<ItemsEntity> items;
    private String status;

    public int getDface() {
        return dface;
    }

    public int getDlevel() {
        return dlevel;
    }

    public String getDname() {
        return dname;
    }

    public String getDschool() {
        return dschool;
    }

    public int getDyear() {
        return dyear;
    }

    /**
     * Returns the same list object last passed to setItems, so changes made through it are seen by
     * every holder of that reference.
     */
    public List<ItemsEntity> getItems() {
        return items;
    }

    public String getStatus() {
        return status;
    }

    public void setDface(int dface) {
        this.dface = dface;
    }

    public void setDlevel(int dlevel) {
        this.dlevel = dlevel;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setDschool(String dschool) {
        this.dschool = dschool;
    }

    public void setDyear(int dyear) {
        this.dyear = dyear;
    }

    /**
     * Stores the reference, not a copy, so a later change to the caller's list shows up through
     * getItems.
     */
    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested type, so an instance needs no enclosing AuthorWorkBean and can be built and
     * filled on its own.
     */
    public static class ItemsEntity {

        /**
         * Typed Object, so it holds whatever runtime value is assigned and is null until set;
         * readers must check the type before casting.
         */
        private Object auditNote;
        private int auditState;
        private long auditTime;
        private int did;
        /**
         * Its accessors are getdFace and setdFace, with a lowercase d, unlike the capitalized
         * pattern of the other accessors; code that finds the property by accessor name must use
         * that exact spelling.
         */
        private String dFace;
        /**
         * Independent of the outer class's dname field; setting one leaves the other unchanged.
         */
        private String dname;
        private int dtype;
        /**
         * Held as a double, so fractional values are kept as assigned, with no rounding or range
         * check.
         */
        private double grade;
        private int id;
        private int itemFace;
        private String itemName;
        private String itemNote;
        private int picid;
        /**
         * Declared String, while queryClass02 through queryClass10 are declared Object, so only
         * this one can be read without a cast.
         */
        private String queryClass01;
        private Object queryClass02;
        private Object queryClass03;
        private Object queryClass04;
        private Object queryClass05;
        private Object queryClass06;
        private Object queryClass07;
        private Object queryClass08;
        private Object queryClass09;
        private Object queryClass10;
        /**
         * Held as a long, like auditTime; no unit or conversion is applied in this class.
         */
        private long relaseTime;
        private String remark;
        private int sales;
        private int uid;

        public Object getAuditNote() {
            return auditNote;
        }

        public int getAuditState() {
            return auditState;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public int getDid() {
            return did;
        }

        public String getDname() {
            return dname;
        }

        public int getDtype() {
            return dtype;
        }

        public double getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public int getItemFace() {
            return itemFace;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemNote() {
            return itemNote;
        }

        public int getPicid() {
            return picid;
        }

        public String getQueryClass01() {
            return queryClass01;
        }

        public Object getQueryClass02() {
            return queryClass02;
        }

        public Object getQueryClass03() {
            return queryClass03;
        }

        public Object getQueryClass04() {
            return queryClass04;
        }

        public Object getQueryClass05() {
            return queryClass05;
        }

        public Object getQueryClass06() {
            return queryClass06;
        }

        public Object getQueryClass07() {
            return queryClass07;
        }

        public Object getQueryClass08() {
            return queryClass08;
        }

        public Object getQueryClass09() {
            return queryClass09;
        }

        public Object getQueryClass10() {
            return queryClass10;
        }

        public long getRelaseTime() {
            return relaseTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getSales() {
            return sales;
        }

        public int getUid() {
            return uid;
        }

        /**
         * Returns the String field dFace of this item, not the int dface of the enclosing bean.
         */
        public String getdFace() {
            return dFace;
        }

        /**
         * Accepts any object, including null, and stores it unchanged.
         */
        public void setAuditNote(Object auditNote) {
            this.auditNote = auditNote;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public void setDid(int did) {
            this.did = did;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        public void setDtype(int dtype) {
            this.dtype = dtype;
        }

        public void setGrade(double grade) {
            this.grade = grade;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemFace(int itemFace) {
            this.itemFace = itemFace;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemNote(String itemNote) {
            this.itemNote = itemNote;
        }

        public void setPicid(int picid) {
            this.picid = picid;
        }

        /**
         * Accepts only a String, unlike the Object-typed setters for queryClass02 through
         * queryClass10.
         */
        public void setQueryClass01(String queryClass01) {
            this.queryClass01 = queryClass01;
        }

        /**
         * Accepts any object or null; getQueryClass02 hands back the same reference.
         */
        public void setQueryClass02(Object queryClass02) {
            this.queryClass02 = queryClass02;
        }

        public void setQueryClass03(Object queryClass03) {
            this.queryClass03 = queryClass03;
        }

        public void setQueryClass04(Object queryClass04) {
            this.queryClass04 = queryClass04;
        }

        public void setQueryClass05(Object queryClass05) {
            this.queryClass05 = queryClass05;
        }

        public void setQueryClass06(Object queryClass06) {
            this.queryClass06 = queryClass06;
        }

        public void setQueryClass07(Object queryClass07) {
            this.queryClass07 = queryClass07;
        }

        public void setQueryClass08(Object queryClass08) {
            this.queryClass08 = queryClass08;
        }

        public void setQueryClass09(Object queryClass09) {
            this.queryClass09 = queryClass09;
        }

        public void setQueryClass10(Object queryClass10) {
            this.queryClass10 = queryClass10;
        }

        public void setRelaseTime(long relaseTime) {
            this.relaseTime = relaseTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setdFace(String dFace) {
            this.dFace = dFace;
        }
    }
}
