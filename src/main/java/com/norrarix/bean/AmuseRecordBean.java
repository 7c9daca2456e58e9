/*
 * Carries a String status together with a list of RecordsEntity rows, where each row is a flat set
 * of ids, author details, gold amounts, gift details, times and counters. Every setter assigns its
 * argument unchanged and every getter returns the stored field, so nothing is validated, converted
 * or derived. Callers build an instance empty, fill it through setters and read it back through
 * getters.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseRecordBean {

    /**
     * status is a String here, whereas AmusePlayPicBean keeps an int status, so code handling both
     * must compare them differently; it stays null until setStatus is called.
     */
    private String status;
    /**
     * Holds whatever list setRecords was given; getRecords returns that same reference, so it is
     * null before the first set, and changes made through it are seen by every holder of the bean.
     */
    private List<RecordsEntity> records;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    public String getStatus() {
        return status;
    }

    public List<RecordsEntity> getRecords() {
        return records;
    }

    /**
     * As a static nested class, RecordsEntity can be created with new
     * AmuseRecordBean.RecordsEntity() without any outer AmuseRecordBean instance, and it keeps no
     * link back to one.
     */
    public static class RecordsEntity {

        private int id;
        private int partyId;
        /**
         * bizCode, bizName, hideTime, lastRecTime, recOface and recOname are declared as Object,
         * so any value type, including null, can be stored, and a reader must test and cast one
         * before use; the same names are String or long in AmuseRecordEmitBean.SendgiftsEntity.
         */
        private Object bizCode;
        private int bizId;
        private Object bizName;
        private int authorUid;
        private String authorUname;
        private String authorFaceUrl;
        private int tradeId;
        /**
         * The gold amounts are doubles, so sums built from them carry binary floating-point
         * rounding; for example, 0.1 + 0.2 yields 0.30000000000000004 rather than 0.3. Nothing
         * here keeps goldBalance, goldDone and goldTotal consistent with one another.
         */
        private double goldTotal;
        private double goldBalance;
        /**
         * releaseTime, startTime and endTime are longs while startMinute is an int; no method
         * compares them, so an endTime earlier than startTime is stored as given.
         */
        private long releaseTime;
        /**
         * hide is a plain int rather than a boolean, so any int value is accepted and read back
         * unchanged.
         */
        private int hide;
        private Object hideTime;
        private int giftType;
        private int linkGiftId;
        private String giftTitle;
        /**
         * giftAmount, doneAmount and quitAmount are independent counters: setting one never
         * adjusts another, so a doneAmount above giftAmount is kept as is.
         */
        private int giftAmount;
        private int giftState;
        private int doneAmount;
        private double goldDone;
        private int sendType;
        private int grabType;
        private Object lastRecTime;
        private int recOid;
        private Object recOface;
        private Object recOname;
        private int recOtype;
        private int limitDays;
        private long startTime;
        private long endTime;
        private int startMinute;
        /**
         * quitGold and goldPre are further doubles with the same rounding behaviour; when unset
         * they read as 0.0, which cannot be told apart from an explicit zero.
         */
        private double quitGold;
        private int quitAmount;
        private double goldPre;

        public void setId(int id) {
            this.id = id;
        }

        public void setPartyId(int partyId) {
            this.partyId = partyId;
        }

        /**
         * Accepts any Object; since the getter returns the same reference, a mutable object passed
         * here can still be changed by the caller afterwards.
         */
        public void setBizCode(Object bizCode) {
            this.bizCode = bizCode;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setBizName(Object bizName) {
            this.bizName = bizName;
        }

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setAuthorUname(String authorUname) {
            this.authorUname = authorUname;
        }

        public void setAuthorFaceUrl(String authorFaceUrl) {
            this.authorFaceUrl = authorFaceUrl;
        }

        public void setTradeId(int tradeId) {
            this.tradeId = tradeId;
        }

        public void setGoldTotal(double goldTotal) {
            this.goldTotal = goldTotal;
        }

        public void setGoldBalance(double goldBalance) {
            this.goldBalance = goldBalance;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setHideTime(Object hideTime) {
            this.hideTime = hideTime;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public void setLinkGiftId(int linkGiftId) {
            this.linkGiftId = linkGiftId;
        }

        public void setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
        }

        public void setGiftAmount(int giftAmount) {
            this.giftAmount = giftAmount;
        }

        public void setGiftState(int giftState) {
            this.giftState = giftState;
        }

        public void setDoneAmount(int doneAmount) {
            this.doneAmount = doneAmount;
        }

        public void setGoldDone(double goldDone) {
            this.goldDone = goldDone;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public void setGrabType(int grabType) {
            this.grabType = grabType;
        }

        public void setLastRecTime(Object lastRecTime) {
            this.lastRecTime = lastRecTime;
        }

        public void setRecOid(int recOid) {
            this.recOid = recOid;
        }

        public void setRecOface(Object recOface) {
            this.recOface = recOface;
        }

        public void setRecOname(Object recOname) {
            this.recOname = recOname;
        }

        public void setRecOtype(int recOtype) {
            this.recOtype = recOtype;
        }

        public void setLimitDays(int limitDays) {
            this.limitDays = limitDays;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public void setQuitGold(double quitGold) {
            this.quitGold = quitGold;
        }

        public void setQuitAmount(int quitAmount) {
            this.quitAmount = quitAmount;
        }

        public void setGoldPre(double goldPre) {
            this.goldPre = goldPre;
        }

        public int getId() {
            return id;
        }

        public int getPartyId() {
            return partyId;
        }

        public Object getBizCode() {
            return bizCode;
        }

        public int getBizId() {
            return bizId;
        }

        public Object getBizName() {
            return bizName;
        }

        public int getAuthorUid() {
            return authorUid;
        }

        public String getAuthorUname() {
            return authorUname;
        }

        public String getAuthorFaceUrl() {
            return authorFaceUrl;
        }

        public int getTradeId() {
            return tradeId;
        }

        public double getGoldTotal() {
            return goldTotal;
        }

        public double getGoldBalance() {
            return goldBalance;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public int getHide() {
            return hide;
        }

        public Object getHideTime() {
            return hideTime;
        }

        public int getGiftType() {
            return giftType;
        }

        public int getLinkGiftId() {
            return linkGiftId;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public int getGiftAmount() {
            return giftAmount;
        }

        public int getGiftState() {
            return giftState;
        }

        public int getDoneAmount() {
            return doneAmount;
        }

        public double getGoldDone() {
            return goldDone;
        }

        public int getSendType() {
            return sendType;
        }

        public int getGrabType() {
            return grabType;
        }

        public Object getLastRecTime() {
            return lastRecTime;
        }

        public int getRecOid() {
            return recOid;
        }

        public Object getRecOface() {
            return recOface;
        }

        public Object getRecOname() {
            return recOname;
        }

        public int getRecOtype() {
            return recOtype;
        }

        public int getLimitDays() {
            return limitDays;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getStartMinute() {
            return startMinute;
        }

        public double getQuitGold() {
            return quitGold;
        }

        public int getQuitAmount() {
            return quitAmount;
        }

        public double getGoldPre() {
            return goldPre;
        }
    }
}
