/*
 * Holds one product's details as a tree of plain serializable value objects: a ProductDetailsBean
 * owns a status string, a LotteryEntity and a WinEntity, and the lottery in turn owns a list of
 * DoneListEntity entries and a list of PicListEntity entries. Fields are private, each getter
 * returns its field, and each setter assigns its argument with no checks, copies or derived
 * values. Every nested type is a non-static inner class, so each nested object is created from an
 * instance of its enclosing type and keeps a hidden reference to it. Nothing is filled in by these
 * classes themselves: until a setter runs, object fields are null, numbers are zero and booleans
 * are false.
 */
package com.norrarix.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes the stream identifier from the
 * class structure. Adding, removing or retyping a field changes that identifier, and streams
 * written with the earlier layout then fail to deserialize. Serializing this bean also writes its
 * lottery and win objects, since both types are Serializable.
 */
public class ProductDetailsBean implements Serializable{

    /**
     * Null until setLottery runs. The getter hands back this same reference, so edits made through
     * it change this bean's lottery.
     */
    private LotteryEntity lottery;
    /**
     * Free-form text. No set of values is checked or mapped here, so any string, including null or
     * empty, is stored and returned unchanged.
     */
    private String status;
    /**
     * Independent of lottery: nothing here links this win record to the lottery's doneList
     * entries, so keeping them consistent is up to whoever fills the bean.
     */
    private WinEntity win;

    /**
     * Returns null on a bean whose setLottery has not run, so reading a nested value such as
     * getLottery().getId() on a fresh bean throws NullPointerException.
     */
    public LotteryEntity getLottery() {
        return lottery;
    }

    public String getStatus() {
        return status;
    }

    public WinEntity getWin() {
        return win;
    }

    /**
     * Replaces the reference without copying. An entity made from a different ProductDetailsBean
     * keeps pointing at that other bean as its enclosing instance, and that hidden outer reference
     * is written too when this bean is serialized.
     */
    public void setLottery(LotteryEntity lottery) {
        this.lottery = lottery;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Shares the given reference; later changes the caller makes to that WinEntity show through
     * getWin.
     */
    public void setWin(WinEntity win) {
        this.win = win;
    }

    /**
     * Non-static, so a caller writes bean.new LotteryEntity() and the new object keeps a hidden
     * reference to bean; it cannot be built without one. Serializing a LotteryEntity on its own
     * therefore writes its enclosing bean into the stream as well.
     */
    public class LotteryEntity implements Serializable {

        /**
         * doneGold and maxtz are binary doubles, while perGold and prizeMoney are ints. A value
         * such as 0.1 is held as the nearest double rather than as an exact decimal, and mixing
         * these fields in arithmetic promotes the ints to double.
         */
        private double doneGold;
        /**
         * Declared as ArrayList rather than List, unlike picList, so setDoneList only accepts an
         * ArrayList. A caller holding another List implementation must copy it into an ArrayList
         * first.
         */
        private ArrayList<DoneListEntity> doneList;
        private int donePerson;
        private String drawTime;
        private String endNote;
        private String endTime;
        private String faceUrl;
        private int hasShaidan;
        private int id;
        private String introUrl;
        private String lotteryNo;
        private int lotteryState;
        private int maxPerson;
        private double maxtz;
        /**
         * The three my...State flags use is-prefixed getters, the JavaBeans form for boolean
         * properties, so property-based tools see them as myDrawPrizeState, myJoinState and
         * myWinState.
         */
        private boolean myDrawPrizeState;
        private boolean myJoinState;
        private boolean myWinState;
        private int perGold;
        /**
         * Typed as List, so setPicList accepts any List implementation, including an immutable
         * one, which later add calls through getPicList would reject.
         */
        private List<PicListEntity> picList;
        private String prizeFaceUrl;
        private int prizeItemId;
        private String prizeItemName;
        private int prizeMoney;
        private int prizeType;
        private String releaseTime;
        private int releaseUid;
        private String releaseUname;
        private String remark;
        private String ruleContent;
        private String ruleNote;
        private String runNo1;
        private int runNo2;
        private String startTime;
        private String title;
        /**
         * Kept as a String, so leading zeros or separators in the value come back exactly as set.
         */
        private String winNo;//中奖号码
        private int winNoId;

        /**
         * These accessors sit before the field they use. Java resolves field names across the
         * whole class body, so this order compiles and does not change behavior.
         */
        public int getWinerNum() {
            return winerNum;
        }

        public void setWinerNum(int winerNum) {
            this.winerNum = winerNum;
        }

        private int winerNum;

        /**
         * winner is an int while winnerHeadId and winnerName are Strings. The three are set
         * separately, and nothing keeps them in step with each other or with winNo.
         */
        private int winner;
        private String winnerHeadId;
        private String winnerName;

        /**
         * From here on, each getter returns its field directly, and object-valued getters give the
         * caller the stored reference itself.
         */
        public double getDoneGold() {
            return doneGold;
        }

        /**
         * Returns the live list. With two entries stored, getDoneList().add(entry) makes a later
         * getDoneList().size() return 3, and donePerson and doneGold are not updated by that
         * change.
         */
        public ArrayList<DoneListEntity> getDoneList() {
            return doneList;
        }

        /**
         * Separate from doneList's size: a lottery holding three doneList entries reports whatever
         * donePerson value was last set, or 0 if none was.
         */
        public int getDonePerson() {
            return donePerson;
        }

        public String getDrawTime() {
            return drawTime;
        }

        public String getEndNote() {
            return endNote;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getHasShaidan() {
            return hasShaidan;
        }

        public int getId() {
            return id;
        }

        public String getIntroUrl() {
            return introUrl;
        }

        public String getLotteryNo() {
            return lotteryNo;
        }

        public int getLotteryState() {
            return lotteryState;
        }

        public int getMaxPerson() {
            return maxPerson;
        }

        public double getMaxtz() {
            return maxtz;
        }

        public int getPerGold() {
            return perGold;
        }

        /**
         * Returns null until setPicList runs, not an empty list.
         */
        public List<PicListEntity> getPicList() {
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

        public int getPrizeMoney() {
            return prizeMoney;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public int getReleaseUid() {
            return releaseUid;
        }

        public String getReleaseUname() {
            return releaseUname;
        }

        public String getRemark() {
            return remark;
        }

        public String getRuleContent() {
            return ruleContent;
        }

        public String getRuleNote() {
            return ruleNote;
        }

        public String getRunNo1() {
            return runNo1;
        }

        public int getRunNo2() {
            return runNo2;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public String getWinNo() {
            return winNo;
        }

        public int getWinNoId() {
            return winNoId;
        }

        public int getWinner() {
            return winner;
        }

        public String getWinnerHeadId() {
            return winnerHeadId;
        }

        public String getWinnerName() {
            return winnerName;
        }

        public boolean isMyDrawPrizeState() {
            return myDrawPrizeState;
        }

        public boolean isMyJoinState() {
            return myJoinState;
        }

        public boolean isMyWinState() {
            return myWinState;
        }

        /**
         * Setters store their argument as is. No range checks apply, so after setMaxPerson(-1) the
         * getter returns -1, and setPerGold(0) is kept as 0.
         */
        public void setDoneGold(double doneGold) {
            this.doneGold = doneGold;
        }

        /**
         * Stores the caller's list, not a copy. Later changes to that list are visible through
         * getDoneList, and passing null makes getDoneList return null.
         */
        public void setDoneList(ArrayList<DoneListEntity> doneList) {
            this.doneList = doneList;
        }

        public void setDonePerson(int donePerson) {
            this.donePerson = donePerson;
        }

        public void setDrawTime(String drawTime) {
            this.drawTime = drawTime;
        }

        public void setEndNote(String endNote) {
            this.endNote = endNote;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setHasShaidan(int hasShaidan) {
            this.hasShaidan = hasShaidan;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroUrl(String introUrl) {
            this.introUrl = introUrl;
        }

        public void setLotteryNo(String lotteryNo) {
            this.lotteryNo = lotteryNo;
        }

        public void setLotteryState(int lotteryState) {
            this.lotteryState = lotteryState;
        }

        public void setMaxPerson(int maxPerson) {
            this.maxPerson = maxPerson;
        }

        public void setMaxtz(double maxtz) {
            this.maxtz = maxtz;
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

        public void setPerGold(int perGold) {
            this.perGold = perGold;
        }

        /**
         * Same sharing as setDoneList: the given list object becomes the field, so the caller and
         * this entity hold one list.
         */
        public void setPicList(List<PicListEntity> picList) {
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

        public void setPrizeMoney(int prizeMoney) {
            this.prizeMoney = prizeMoney;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setReleaseUid(int releaseUid) {
            this.releaseUid = releaseUid;
        }

        public void setReleaseUname(String releaseUname) {
            this.releaseUname = releaseUname;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRuleContent(String ruleContent) {
            this.ruleContent = ruleContent;
        }

        public void setRuleNote(String ruleNote) {
            this.ruleNote = ruleNote;
        }

        public void setRunNo1(String runNo1) {
            this.runNo1 = runNo1;
        }

        public void setRunNo2(int runNo2) {
            this.runNo2 = runNo2;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWinNo(String winNo) {
            this.winNo = winNo;
        }

        public void setWinNoId(int winNoId) {
            this.winNoId = winNoId;
        }

        public void setWinner(int winner) {
            this.winner = winner;
        }

        public void setWinnerHeadId(String winnerHeadId) {
            this.winnerHeadId = winnerHeadId;
        }

        public void setWinnerName(String winnerName) {
            this.winnerName = winnerName;
        }

        /**
         * This is also an inner class, nested one level deeper. Each instance needs an enclosing
         * LotteryEntity, which in turn needs a ProductDetailsBean. Like the outer bean and the
         * other entities here, it declares Serializable.
         */
        public class DoneListEntity implements Serializable{

            /**
             * These fields match WinEntity's fields name for name and type for type. The two
             * classes share no supertype besides Object and Serializable, so one cannot be
             * assigned to the other, and moving data between them means calling each setter.
             */
            private int doneCopies;
            private double doneGold;
            private int doneState;
            private String doneTime;
            private String faceUrl;
            /**
             * Because these fields are named getPrize and getTime, the get/set pattern gives them
             * accessors named getGetPrize, setGetPrize, getGetTime and setGetTime.
             */
            private int getPrize;
            private String getTime;
            /**
             * hide, isWin and doneState are plain ints and hideTime is a String. This class
             * defines no accepted values for them, so any int or string is kept.
             */
            private int hide;
            private String hideTime;
            private int id;
            private int isWin;
            /**
             * Stored per entry and not checked against the id and lotteryNo of the enclosing
             * LotteryEntity, so an entry can carry values that differ from its parent's.
             */
            private int lotteryId;
            private String lotteryNo;
            private int lotteryState;
            private int orderId;
            private String orderNo;
            private String prizeFaceUrl;
            private int prizeItemId;
            private String prizeItemName;
            private int prizeMoney;
            private int prizeType;
            private String title;
            private int tradeId;
            private String ufaceUrl;
            private int uid;
            private String uname;
            private String winNo;

            public int getDoneCopies() {
                return doneCopies;
            }

            public double getDoneGold() {
                return doneGold;
            }

            public int getDoneState() {
                return doneState;
            }

            public String getDoneTime() {
                return doneTime;
            }

            public String getFaceUrl() {
                return faceUrl;
            }

            public int getGetPrize() {
                return getPrize;
            }

            public String getGetTime() {
                return getTime;
            }

            public int getHide() {
                return hide;
            }

            public String getHideTime() {
                return hideTime;
            }

            public int getId() {
                return id;
            }

            public int getIsWin() {
                return isWin;
            }

            public int getLotteryId() {
                return lotteryId;
            }

            public String getLotteryNo() {
                return lotteryNo;
            }

            public int getLotteryState() {
                return lotteryState;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getOrderNo() {
                return orderNo;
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

            public int getPrizeMoney() {
                return prizeMoney;
            }

            public int getPrizeType() {
                return prizeType;
            }

            public String getTitle() {
                return title;
            }

            public int getTradeId() {
                return tradeId;
            }

            public String getUfaceUrl() {
                return ufaceUrl;
            }

            public int getUid() {
                return uid;
            }

            public String getUname() {
                return uname;
            }

            public String getWinNo() {
                return winNo;
            }

            /**
             * Setting a field here never touches the enclosing LotteryEntity, so totals such as
             * its doneGold or donePerson keep their last set values.
             */
            public void setDoneCopies(int doneCopies) {
                this.doneCopies = doneCopies;
            }

            public void setDoneGold(double doneGold) {
                this.doneGold = doneGold;
            }

            public void setDoneState(int doneState) {
                this.doneState = doneState;
            }

            public void setDoneTime(String doneTime) {
                this.doneTime = doneTime;
            }

            public void setFaceUrl(String faceUrl) {
                this.faceUrl = faceUrl;
            }

            public void setGetPrize(int getPrize) {
                this.getPrize = getPrize;
            }

            public void setGetTime(String getTime) {
                this.getTime = getTime;
            }

            public void setHide(int hide) {
                this.hide = hide;
            }

            public void setHideTime(String hideTime) {
                this.hideTime = hideTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsWin(int isWin) {
                this.isWin = isWin;
            }

            public void setLotteryId(int lotteryId) {
                this.lotteryId = lotteryId;
            }

            public void setLotteryNo(String lotteryNo) {
                this.lotteryNo = lotteryNo;
            }

            public void setLotteryState(int lotteryState) {
                this.lotteryState = lotteryState;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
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

            public void setPrizeMoney(int prizeMoney) {
                this.prizeMoney = prizeMoney;
            }

            public void setPrizeType(int prizeType) {
                this.prizeType = prizeType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTradeId(int tradeId) {
                this.tradeId = tradeId;
            }

            public void setUfaceUrl(String ufaceUrl) {
                this.ufaceUrl = ufaceUrl;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public void setWinNo(String winNo) {
                this.winNo = winNo;
            }
        }

        /**
         * Declares no fields or methods, so each instance carries no data of its own beyond the
         * hidden reference to the LotteryEntity it was created from, as in lottery.new
         * PicListEntity(). In a picList, only the number and order of elements differ from one
         * list to another.
         */
        public class PicListEntity implements Serializable {
        }
    }

    /**
     * Also an inner class of ProductDetailsBean, created as bean.new WinEntity(). Like the
     * lottery, serializing it on its own writes the enclosing bean too.
     */
    public class WinEntity implements Serializable {

        /**
         * All fields start at zero or null. A WinEntity whose setters never ran cannot be told
         * apart from one set to 0, 0.0 and null, because no flag records which values were set.
         */
        private int doneCopies;
        private double doneGold;
        private int doneState;
        private String doneTime;
        private String faceUrl;
        private int getPrize;
        private String getTime;
        private int hide;
        private String hideTime;
        private int id;
        private int isWin;
        private int lotteryId;
        private String lotteryNo;
        private int lotteryState;
        private int orderId;
        private String orderNo;
        private String prizeFaceUrl;
        private int prizeItemId;
        private String prizeItemName;
        private int prizeMoney;
        private int prizeType;
        private String title;
        private int tradeId;
        private String ufaceUrl;
        private int uid;
        private String uname;
        private String winNo;

        /**
         * Getters return fields directly. getFaceUrl and getUfaceUrl read two separate fields, and
         * each may be null independently of the other.
         */
        public int getDoneCopies() {
            return doneCopies;
        }

        public double getDoneGold() {
            return doneGold;
        }

        public int getDoneState() {
            return doneState;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getGetPrize() {
            return getPrize;
        }

        public String getGetTime() {
            return getTime;
        }

        public int getHide() {
            return hide;
        }

        public String getHideTime() {
            return hideTime;
        }

        public int getId() {
            return id;
        }

        public int getIsWin() {
            return isWin;
        }

        public int getLotteryId() {
            return lotteryId;
        }

        public String getLotteryNo() {
            return lotteryNo;
        }

        public int getLotteryState() {
            return lotteryState;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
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

        public int getPrizeMoney() {
            return prizeMoney;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public String getTitle() {
            return title;
        }

        public int getTradeId() {
            return tradeId;
        }

        public String getUfaceUrl() {
            return ufaceUrl;
        }

        public int getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getWinNo() {
            return winNo;
        }

        /**
         * Each setter replaces its one field and leaves the others unchanged. No method fills this
         * entity from a DoneListEntity in one step.
         */
        public void setDoneCopies(int doneCopies) {
            this.doneCopies = doneCopies;
        }

        public void setDoneGold(double doneGold) {
            this.doneGold = doneGold;
        }

        public void setDoneState(int doneState) {
            this.doneState = doneState;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setGetPrize(int getPrize) {
            this.getPrize = getPrize;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setHideTime(String hideTime) {
            this.hideTime = hideTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsWin(int isWin) {
            this.isWin = isWin;
        }

        public void setLotteryId(int lotteryId) {
            this.lotteryId = lotteryId;
        }

        public void setLotteryNo(String lotteryNo) {
            this.lotteryNo = lotteryNo;
        }

        public void setLotteryState(int lotteryState) {
            this.lotteryState = lotteryState;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public void setPrizeMoney(int prizeMoney) {
            this.prizeMoney = prizeMoney;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTradeId(int tradeId) {
            this.tradeId = tradeId;
        }

        public void setUfaceUrl(String ufaceUrl) {
            this.ufaceUrl = ufaceUrl;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        /**
         * winNo is a String here, as in the other two entities, so comparing it with another
         * entity's winNo needs equals; == compares references and can be false for equal text.
         */
        public void setWinNo(String winNo) {
            this.winNo = winNo;
        }
    }
}
