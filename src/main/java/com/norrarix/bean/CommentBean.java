/*
 * Holds one comment record as plain mutable data and implements Serializable, so instances can go
 * through Java object serialization or be passed where a Serializable is required. Each field has
 * a getter and a setter that store and return values unchanged.
 */
package com.norrarix.bean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable{

    private int aid;
    /**
     * Object-typed, as is oid, so each holds any runtime type or null; Java serialization of the
     * bean succeeds only if those values are serializable themselves.
     */
    private Object amount;
    /**
     * Boxed Long, so it can be null; unboxing a null getC_time() result into a long throws
     * NullPointerException.
     */
    private Long c_time;
    private int id;
    private String note;
    private Object oid;
    /**
     * Holds elements of ProductEntity's nested PicListEntity type and is null until setPics is
     * called.
     */
    private List<ProductEntity.PicListEntity> pics;
    private String type;
    private int uid;
    private String uname;
    private int upid;

    public int getAid() {
        return aid;
    }

    public Object getAmount() {
        return amount;
    }

    public Long getC_time() {
        return c_time;
    }

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public Object getOid() {
        return oid;
    }

    public List<ProductEntity.PicListEntity> getPics() {
        return pics;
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

    public int getUpid() {
        return upid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public void setC_time(Long c_time) {
        this.c_time = c_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOid(Object oid) {
        this.oid = oid;
    }

    public void setPics(List<ProductEntity.PicListEntity> pics) {
        this.pics = pics;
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

    public void setUpid(int upid) {
        this.upid = upid;
    }

}
