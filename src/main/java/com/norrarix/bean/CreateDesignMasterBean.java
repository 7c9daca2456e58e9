/*
 * Holds one record's scalar values plus a list of nested ItemsBean records, each field reachable
 * only through its own getter and setter pair with no logic between them. The outer object and its
 * items are linked only by the list reference stored in items. Nothing copies, validates or
 * relates the fields to each other, so keeping them consistent is up to whoever fills the object.
 * No constructor is declared, so the implicit no-argument one leaves every int at 0, every String
 * at null and items at null until a setter runs.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * Equality is inherited from Object, so two instances holding identical values compare unequal and
 * hash differently. The class does not implement Serializable, so writing it through
 * ObjectOutputStream throws NotSerializableException.
 */
public class CreateDesignMasterBean {

    private String dface;
    private int dlevel;
    private String dname;
    private String dschool;
    private int dtype;
    private int dyear;
    private String status;
    private int works;
    /**
     * Starts as null rather than as an empty list, so a caller that loops over getItems() before
     * setItems has run gets a NullPointerException.
     */
    private List<ItemsBean> items;

    public String getDface() {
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

    public int getDtype() {
        return dtype;
    }

    public int getDyear() {
        return dyear;
    }

    public String getStatus() {
        return status;
    }

    public int getWorks() {
        return works;
    }

    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes this
     * bean's contents as well.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setDface(String dface) {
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

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public void setDyear(int dyear) {
        this.dyear = dyear;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWorks(int works) {
        this.works = works;
    }

    /**
     * Keeps the caller's list as it is, without copying. Later changes made through the caller's
     * reference show up here, and passing null puts the field back to its initial state.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested type, so an instance needs no enclosing CreateDesignMasterBean and holds no
     * hidden reference to one. It repeats dname and dtype from the outer class, but the two copies
     * are separate fields and setting one never updates the other.
     */
    public static class ItemsBean {

        private String auditNote;
        private int auditState;
        /**
         * A long, so it keeps values past the int limit of 2147483647, unlike the int fields id,
         * did and uid.
         */
        private long auditTime;
        private int did;
        private String dname;
        private int dtype;
        /**
         * Stored as a binary double, so decimal values are not held exactly: 0.1 added three times
         * gives 0.30000000000000004. Comparing grades with == can therefore fail where a
         * comparison with a tolerance would succeed.
         */
        private double grade;
        private int id;
        private String itemFace;
        private String itemName;
        private String itemNote;
        private int itemType;
        /**
         * The ten queryClass fields are independent strings with no shared array or index, so code
         * that walks them must call each of the ten getters by name.
         */
        private String queryClass01;
        private String queryClass02;
        private String queryClass03;
        private String queryClass04;
        private String queryClass05;
        private String queryClass06;
        private String queryClass07;
        private String queryClass08;
        private String queryClass09;
        private String queryClass10;
        private long relaseTime;
        private String remark;
        private int sales;
        private int uid;
        /**
         * Distinct from the outer class's dface field; the two names differ only in the case of
         * one letter, and their values are never synchronised.
         */
        private String dFace;

        public String getAuditNote() {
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

        public String getItemFace() {
            return itemFace;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemNote() {
            return itemNote;
        }

        public int getItemType() {
            return itemType;
        }

        public String getQueryClass01() {
            return queryClass01;
        }

        public String getQueryClass02() {
            return queryClass02;
        }

        public String getQueryClass03() {
            return queryClass03;
        }

        public String getQueryClass04() {
            return queryClass04;
        }

        public String getQueryClass05() {
            return queryClass05;
        }

        public String getQueryClass06() {
            return queryClass06;
        }

        public String getQueryClass07() {
            return queryClass07;
        }

        public String getQueryClass08() {
            return queryClass08;
        }

        public String getQueryClass09() {
            return queryClass09;
        }

        public String getQueryClass10() {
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
         * Spelled with a lowercase letter after get, unlike getDface on the outer class, so code
         * that calls the accessors by name must use this exact spelling.
         */
        public String getdFace() {
            return dFace;
        }

        public void setAuditNote(String auditNote) {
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

        public void setItemFace(String itemFace) {
            this.itemFace = itemFace;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemNote(String itemNote) {
            this.itemNote = itemNote;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setQueryClass01(String queryClass01) {
            this.queryClass01 = queryClass01;
        }

        public void setQueryClass02(String queryClass02) {
            this.queryClass02 = queryClass02;
        }

        public void setQueryClass03(String queryClass03) {
            this.queryClass03 = queryClass03;
        }

        public void setQueryClass04(String queryClass04) {
            this.queryClass04 = queryClass04;
        }

        public void setQueryClass05(String queryClass05) {
            this.queryClass05 = queryClass05;
        }

        public void setQueryClass06(String queryClass06) {
            this.queryClass06 = queryClass06;
        }

        public void setQueryClass07(String queryClass07) {
            this.queryClass07 = queryClass07;
        }

        public void setQueryClass08(String queryClass08) {
            this.queryClass08 = queryClass08;
        }

        public void setQueryClass09(String queryClass09) {
            this.queryClass09 = queryClass09;
        }

        public void setQueryClass10(String queryClass10) {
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
