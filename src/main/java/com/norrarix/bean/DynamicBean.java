/*
 * Carries one record as plain mutable state: ids and times as long or int, texts as String and a
 * gold award as double. No method computes or checks anything, so each getter returns exactly what
 * its setter last stored. When nothing was set, a getter returns the type's default of 0, 0.0 or
 * null. The class declares no constructor, so the implicit no-arg one is the only way to build it.
 */
package com.norrarix.bean;

public class DynamicBean {
    /**
     * id is an int while uid, replyuid, replyid and aid are long, so moving a long id into setId
     * needs a narrowing cast that keeps only the low 32 bits: (int) 2147483648L gives -2147483648.
     */
    private int id;
    private long uid;
    private String pic;
    private String name;
    private String des;
    private long replyuid;
    private long replyid;
    private int type;
    private long time;
    private int goldType;
    /**
     * goldAward is a binary double, so decimal amounts may not be exact: adding 0.1 and 0.2 yields
     * 0.30000000000000004, and comparing totals with == can fail.
     */
    private double goldAward;
    private String replyuname;
    /**
     * replypid is a String though replyid is a long; the two are never compared or converted here,
     * and any text, including null, is kept as given.
     */
    private String replypid;
    private long aid;
    private String note;
    /**
     * doneState and giftId come only with the gifts of the latest-dynamics list.
     */
    private int doneState;
    private long giftId;

    public long getAid() {
        return aid;
    }

    public String getDes() {
        return des;
    }

    public double getGoldAward() {
        return goldAward;
    }

    public int getGoldType() {
        return goldType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPic() {
        return pic;
    }

    public long getReplyid() {
        return replyid;
    }

    public String getReplypid() {
        return replypid;
    }

    public long getReplyuid() {
        return replyuid;
    }

    public String getReplyuname() {
        return replyuname;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public void setAid(long aid) {
        this.aid = aid;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setGoldAward(double goldAward) {
        this.goldAward = goldAward;
    }

    public void setGoldType(int goldType) {
        this.goldType = goldType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setReplyid(long replyid) {
        this.replyid = replyid;
    }

    public void setReplypid(String replypid) {
        this.replypid = replypid;
    }

    public void setReplyuid(long replyuid) {
        this.replyuid = replyuid;
    }

    public void setReplyuname(String replyuname) {
        this.replyuname = replyuname;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setDoneState(int doneState) {
        this.doneState = doneState;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }
}
