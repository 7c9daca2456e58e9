/*
 * Holds a status string and a list of entries, each entry a mutable record of thirty fields
 * reached only through paired getters and setters. Neither class computes, validates or copies
 * anything. Each setter stores the value or reference it is given, and each getter returns it
 * unchanged. Until a setter runs, the reference fields are null and the numeric and boolean fields
 * hold Java's zero and false, which a reader cannot tell apart from real zero values.
 */
package com.norrarix.bean;

import java.util.List;

public class NewKaiBean {

    private String status;

    /**
     * Null until setLotterys is called, so callers that iterate it must check first. An empty list
     * is stored as it is, not turned into null.
     */
    private List<LotterysEntity> lotterys;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes through it are seen by
     * this object and by every other holder of the same list.
     */
    public List<LotterysEntity> getLotterys() {
        return lotterys;
    }

    public void setLotterys(List<LotterysEntity> lotterys) {
        this.lotterys = lotterys;
    }

    /**
     * Static nested, so it can be created without an enclosing NewKaiBean instance and keeps no
     * link back to one.
     */
    public static class LotterysEntity {
        private double doneGold;
        /**
         * Typed as Object, like several fields below, so any kind of value can be stored here;
         * code reading it must test the runtime type before casting.
         */
        private Object doneList;
        private int donePerson;
        /**
         * drawTime, releaseTime and startTime are long while endTime is Object, so the time fields
         * cannot all be read or compared the same way.
         */
        private long drawTime;
        private Object endNote;
        private Object endTime;
        private String faceUrl;
        private int id;
        /**
         * Stored as a raw int; nothing here limits it to a fixed set of values.
         */
        private int lotteryState;
        private int maxPerson;
        /**
         * These three flags are read through is-prefixed getters, the JavaBeans form for boolean
         * properties, and are false before any setter call.
         */
        private boolean myDrawPrizeState;
        private boolean myJoinState;
        private boolean myWinState;
        /**
         * doneGold, perGold and prizeMoney are double, so arithmetic on them carries binary
         * rounding, for example 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
         */
        private double perGold;
        private Object picList;
        private String prizeFaceUrl;
        private int prizeItemId;
        private String prizeItemName;
        private double prizeMoney;
        private int prizeType;
        private long releaseTime;
        private int releaseUid;
        private Object releaseUname;
        private Object remark;
        private Object ruleContent;
        private Object ruleNote;
        private long startTime;
        private String title;
        /**
         * The field and its accessors keep the spelling winerNum, so renaming either one changes
         * the property name seen by any code that looks it up by name.
         */
        private int winerNum;
        private String winnerName;

        public double getDoneGold() {
            return doneGold;
        }

        public void setDoneGold(double doneGold) {
            this.doneGold = doneGold;
        }

        public Object getDoneList() {
            return doneList;
        }

        public void setDoneList(Object doneList) {
            this.doneList = doneList;
        }

        public int getDonePerson() {
            return donePerson;
        }

        public void setDonePerson(int donePerson) {
            this.donePerson = donePerson;
        }

        public long getDrawTime() {
            return drawTime;
        }

        public void setDrawTime(long drawTime) {
            this.drawTime = drawTime;
        }

        public Object getEndNote() {
            return endNote;
        }

        public void setEndNote(Object endNote) {
            this.endNote = endNote;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLotteryState() {
            return lotteryState;
        }

        public void setLotteryState(int lotteryState) {
            this.lotteryState = lotteryState;
        }

        public int getMaxPerson() {
            return maxPerson;
        }

        public void setMaxPerson(int maxPerson) {
            this.maxPerson = maxPerson;
        }

        public boolean isMyDrawPrizeState() {
            return myDrawPrizeState;
        }

        public void setMyDrawPrizeState(boolean myDrawPrizeState) {
            this.myDrawPrizeState = myDrawPrizeState;
        }

        public boolean isMyJoinState() {
            return myJoinState;
        }

        public void setMyJoinState(boolean myJoinState) {
            this.myJoinState = myJoinState;
        }

        public boolean isMyWinState() {
            return myWinState;
        }

        public void setMyWinState(boolean myWinState) {
            this.myWinState = myWinState;
        }

        public double getPerGold() {
            return perGold;
        }

        public void setPerGold(double perGold) {
            this.perGold = perGold;
        }

        public Object getPicList() {
            return picList;
        }

        public void setPicList(Object picList) {
            this.picList = picList;
        }

        public String getPrizeFaceUrl() {
            return prizeFaceUrl;
        }

        public void setPrizeFaceUrl(String prizeFaceUrl) {
            this.prizeFaceUrl = prizeFaceUrl;
        }

        public int getPrizeItemId() {
            return prizeItemId;
        }

        public void setPrizeItemId(int prizeItemId) {
            this.prizeItemId = prizeItemId;
        }

        public String getPrizeItemName() {
            return prizeItemName;
        }

        public void setPrizeItemName(String prizeItemName) {
            this.prizeItemName = prizeItemName;
        }

        public double getPrizeMoney() {
            return prizeMoney;
        }

        public void setPrizeMoney(double prizeMoney) {
            this.prizeMoney = prizeMoney;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public int getReleaseUid() {
            return releaseUid;
        }

        public void setReleaseUid(int releaseUid) {
            this.releaseUid = releaseUid;
        }

        /**
         * Returns Object, unlike the String from getWinnerName, so callers cannot assume this
         * value is a string.
         */
        public Object getReleaseUname() {
            return releaseUname;
        }

        public void setReleaseUname(Object releaseUname) {
            this.releaseUname = releaseUname;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getRuleContent() {
            return ruleContent;
        }

        public void setRuleContent(Object ruleContent) {
            this.ruleContent = ruleContent;
        }

        public Object getRuleNote() {
            return ruleNote;
        }

        public void setRuleNote(Object ruleNote) {
            this.ruleNote = ruleNote;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getWinerNum() {
            return winerNum;
        }

        public void setWinerNum(int winerNum) {
            this.winerNum = winerNum;
        }

        public String getWinnerName() {
            return winnerName;
        }

        public void setWinnerName(String winnerName) {
            this.winnerName = winnerName;
        }
    }
}
