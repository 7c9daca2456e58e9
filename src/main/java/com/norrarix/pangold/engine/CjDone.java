/*
 * Carries a lottery result as plain beans: a msg string and a status string plus a list of
 * DonelistBean entries, each holding prize, order and user fields for one record. Like CjDetail's
 * beans these only store and return values through getters and setters, with no checks or
 * conversion. Unlike them, neither CjDone nor DonelistBean implements Serializable, so an instance
 * cannot go through Java object serialization as is.
 */
package com.norrarix.pangold.engine;

import java.util.List;

/**
 * 抽奖结果
 */
public class CjDone {

    /**
     * Free-form message text set next to status; no link between the two is enforced here.
     */
    private String msg;
    private String status;
    /**
     * Null until setDonelist is called; the getter returns the same list object that was set, not
     * a copy.
     */
    private List<DonelistBean> donelist;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public List<DonelistBean> getDonelist() {
        return donelist;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDonelist(List<DonelistBean> donelist) {
        this.donelist = donelist;
    }

    /**
     * Its name differs only in letter case from CjDetail.LotteryBean.DoneListBean ("Donelist"
     * against "DoneList"); they are separate, unrelated types, and values must be copied field by
     * field between them.
     */
    public static class DonelistBean {

        private long doneTime;
        private String faceUrl;
        private int getPrize;
        /**
         * getTime and hideTime are held as text with no parsing, so any format, an empty string or
         * null is accepted.
         */
        private String getTime;
        private int hide;
        private String hideTime;
        private int id;
        private int isWin;
        private int lotteryId;
        private int lotteryState;
        private int orderId;
        private String orderNo;
        private int prizeAmount;
        private String prizeFaceUrl;
        private int prizeItemId;
        private String prizeItemName;
        private int prizeLevel;
        private String prizeLevelName;
        /**
         * prizeMoney and prizePrice are binary doubles, so sums of them may not be exact: 0.1 +
         * 0.2 gives 0.30000000000000004, which matters when comparing or totalling amounts.
         */
        private double prizeMoney;
        private double prizePrice;
        private int prizeType;
        private String title;
        private int uid;
        private int viewType;
        private String winNote;
        /**
         * uname and ufaceUrl are declared after the other fields, but their accessors come first;
         * field order has no effect on how the getters and setters behave.
         */
        private String uname;
        private String ufaceUrl;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getUfaceUrl() {
            return ufaceUrl;
        }

        public void setUfaceUrl(String ufaceUrl) {
            this.ufaceUrl = ufaceUrl;
        }

        public long getDoneTime() {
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

        public int getLotteryState() {
            return lotteryState;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getPrizeAmount() {
            return prizeAmount;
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

        public int getPrizeLevel() {
            return prizeLevel;
        }

        public String getPrizeLevelName() {
            return prizeLevelName;
        }

        public double getPrizeMoney() {
            return prizeMoney;
        }

        public double getPrizePrice() {
            return prizePrice;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public String getTitle() {
            return title;
        }

        public int getUid() {
            return uid;
        }

        public int getViewType() {
            return viewType;
        }

        public String getWinNote() {
            return winNote;
        }

        public void setDoneTime(long doneTime) {
            this.doneTime = doneTime;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setGetPrize(int getPrize) {
            this.getPrize = getPrize;
        }

        /**
         * Stores any String as given, including null, without checking its format.
         */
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

        public void setLotteryState(int lotteryState) {
            this.lotteryState = lotteryState;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPrizeAmount(int prizeAmount) {
            this.prizeAmount = prizeAmount;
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

        public void setPrizeLevel(int prizeLevel) {
            this.prizeLevel = prizeLevel;
        }

        public void setPrizeLevelName(String prizeLevelName) {
            this.prizeLevelName = prizeLevelName;
        }

        /**
         * No range check is done, so negative amounts, NaN and infinity are all stored as given.
         */
        public void setPrizeMoney(double prizeMoney) {
            this.prizeMoney = prizeMoney;
        }

        public void setPrizePrice(double prizePrice) {
            this.prizePrice = prizePrice;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * winNote is kept as given, including null, with no trimming or length limit.
         */
        public void setWinNote(String winNote) {
            this.winNote = winNote;
        }
    }
}
