/*
 * Holds a status string and a list of LotterysEntity records as plain mutable data: each field has
 * a getter and a setter that assigns the argument unchanged, with no validation or copying. The
 * nested entity gathers int counts, double amounts, long timestamps, three boolean flags and eight
 * Object-typed fields. It also has an index field that, unlike every other field here, starts at
 * -1 instead of a Java default. Values read back are exactly what was last assigned, or 0, false
 * or null if never set.
 */
package com.norrarix.bean;

import java.util.List;

public class BoGoldUserHotBean {

    private String status;
    /**
     * Null until setLotterys is called; the setter stores the caller's list reference, so later
     * changes to that list are visible here.
     */
    private List<LotterysEntity> lotterys;

    public String getStatus() {
        return status;
    }

    public List<LotterysEntity> getLotterys() {
        return lotterys;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLotterys(List<LotterysEntity> lotterys) {
        this.lotterys = lotterys;
    }

    /**
     * Static nested type; instances exist without an enclosing BoGoldUserHotBean.
     */
    public static class LotterysEntity {

        /**
         * Doubles here, as with perGold and prizeMoney, keep fractional amounts exactly as
         * assigned, with no rounding or sign check.
         */
        private double doneGold;
        /**
         * Object-typed, like endNote, endTime, picList, releaseUname, remark, ruleContent and
         * ruleNote; each holds whatever runtime type was assigned and is null when unset, so
         * readers must check before casting.
         */
        private Object doneList;
        /**
         * Nothing here keeps donePerson at or below maxPerson; both ints are stored as assigned.
         */
        private int donePerson;
        /**
         * Stored as a long, as are releaseTime and startTime, whereas endTime is an Object; code
         * comparing these times must handle that difference.
         */
        private long drawTime;
        private Object endNote;
        private Object endTime;
        private String faceUrl;
        private int id;
        private int lotteryState;
        private int maxPerson;
        /**
         * The three booleans default to false and are read through is-prefixed getters rather than
         * get-prefixed ones.
         */
        private boolean myDrawPrizeState;
        private boolean myJoinState;
        private boolean myWinState;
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
        private int winerNum;
        /**
         * Starts at -1 rather than 0, so an entity whose index was never set reads back -1, which
         * differs from position 0.
         */
        private int index =-1;

        /**
         * Returns -1 for a fresh entity until setIndex is called.
         */
        public int getIndex() {
            return index;
        }

        /**
         * Overwrites the index with any int, including -1 again; no bounds check against the
         * enclosing list is made.
         */
        public void setIndex(int index) {
            this.index = index;
        }

        public double getDoneGold() {
            return doneGold;
        }

        public Object getDoneList() {
            return doneList;
        }

        public int getDonePerson() {
            return donePerson;
        }

        public long getDrawTime() {
            return drawTime;
        }

        public Object getEndNote() {
            return endNote;
        }

        public Object getEndTime() {
            return endTime;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getId() {
            return id;
        }

        public int getLotteryState() {
            return lotteryState;
        }

        public int getMaxPerson() {
            return maxPerson;
        }

        public double getPerGold() {
            return perGold;
        }

        public Object getPicList() {
            return picList;
        }

        public String getPrizeFaceUrl() {
            return prizeFaceUrl;
        }

        public int getPrizeItemId() {
            return prizeItemId;
        }

        public String getPrizeItemName() {
            return prizeItemName;
        }

        public double getPrizeMoney() {
            return prizeMoney;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public int getReleaseUid() {
            return releaseUid;
        }

        public Object getReleaseUname() {
            return releaseUname;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getRuleContent() {
            return ruleContent;
        }

        public Object getRuleNote() {
            return ruleNote;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public int getWinerNum() {
            return winerNum;
        }

        /**
         * Returns false if never set, since a boolean field defaults to false.
         */
        public boolean isMyDrawPrizeState() {
            return myDrawPrizeState;
        }

        public boolean isMyJoinState() {
            return myJoinState;
        }

        public boolean isMyWinState() {
            return myWinState;
        }

        public void setDoneGold(double doneGold) {
            this.doneGold = doneGold;
        }

        public void setDoneList(Object doneList) {
            this.doneList = doneList;
        }

        public void setDonePerson(int donePerson) {
            this.donePerson = donePerson;
        }

        public void setDrawTime(long drawTime) {
            this.drawTime = drawTime;
        }

        public void setEndNote(Object endNote) {
            this.endNote = endNote;
        }

        /**
         * Takes any object, so a number, string or null may be stored; getEndTime returns it
         * unchanged.
         */
        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLotteryState(int lotteryState) {
            this.lotteryState = lotteryState;
        }

        public void setMaxPerson(int maxPerson) {
            this.maxPerson = maxPerson;
        }

        public void setMyDrawPrizeState(boolean myDrawPrizeState) {
            this.myDrawPrizeState = myDrawPrizeState;
        }

        public void setMyJoinState(boolean myJoinState) {
            this.myJoinState = myJoinState;
        }

        public void setMyWinState(boolean myWinState) {
            this.myWinState = myWinState;
        }

        public void setPerGold(double perGold) {
            this.perGold = perGold;
        }

        public void setPicList(Object picList) {
            this.picList = picList;
        }

        public void setPrizeFaceUrl(String prizeFaceUrl) {
            this.prizeFaceUrl = prizeFaceUrl;
        }

        public void setPrizeItemId(int prizeItemId) {
            this.prizeItemId = prizeItemId;
        }

        public void setPrizeItemName(String prizeItemName) {
            this.prizeItemName = prizeItemName;
        }

        public void setPrizeMoney(double prizeMoney) {
            this.prizeMoney = prizeMoney;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setReleaseUid(int releaseUid) {
            this.releaseUid = releaseUid;
        }

        public void setReleaseUname(Object releaseUname) {
            this.releaseUname = releaseUname;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setRuleContent(Object ruleContent) {
            this.ruleContent = ruleContent;
        }

        public void setRuleNote(Object ruleNote) {
            this.ruleNote = ruleNote;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWinerNum(int winerNum) {
            this.winerNum = winerNum;
        }
    }
}
