package com.norrarix.pangold.engine;

import java.io.Serializable;

/**
 * Has the same field set and types as CjDetail$LotteryBean$DoneListBean but is a separate class.
 * Changes to one are not reflected in the other.
 */
public class CjDetail$WinsBean  implements Serializable{
    /**
     * doneTime, getTime and hideTime are long, which differs from the String forms in
     * CjDone$DonelistBean.
     */
    private long doneTime;
    private String faceUrl;
    /**
     * getPrize and isWin are int codes, not booleans. hide is also an int code.
     */
    private int getPrize;
    private long getTime;
    private int hide;
    private long hideTime;
    private int id;
    private int isWin;
    private int lotteryId;
    private int lotteryState;
    private int orderId;
    /**
     * orderNo is a String while orderId is an int, so the two are held independently and never
     * compared here.
     */
    private String orderNo;
    private int prizeAmount;
    private String prizeFaceUrl;
    private int prizeItemId;
    private String prizeItemName;
    private int prizeLevel;
    private String prizeLevelName;
    /**
     * prizeMoney and prizePrice are int here. A fractional value cannot be stored without
     * truncation.
     */
    private int prizeMoney;
    private int prizePrice;
    private int prizeType;
    private String title;
    /**
     * uname, ufaceUrl and uid identify the user. faceUrl is kept separately from ufaceUrl.
     */
    private String uname;
    private String ufaceUrl;
    private int uid;
    private int viewType;
    private String winNote;

    public long getDoneTime() {
        return doneTime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /**
     * The doubled name comes from the field getPrize. Renaming breaks the property pairing.
     */
    public int getGetPrize() {
        return getPrize;
    }

    /**
     * Property getTime. The getter name must stay getGetTime to match setGetTime.
     */
    public long getGetTime() {
        return getTime;
    }

    public int getHide() {
        return hide;
    }

    public long getHideTime() {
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

    public int getPrizeMoney() {
        return prizeMoney;
    }

    public int getPrizePrice() {
        return prizePrice;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public String getTitle() {
        return title;
    }

    public String getUname() {
        return uname;
    }

    public String getUfaceUrl() {
        return ufaceUrl;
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

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public void setHideTime(long hideTime) {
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

    public void setPrizeMoney(int prizeMoney) {
        this.prizeMoney = prizeMoney;
    }

    public void setPrizePrice(int prizePrice) {
        this.prizePrice = prizePrice;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUfaceUrl(String ufaceUrl) {
        this.ufaceUrl = ufaceUrl;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWinNote(String winNote) {
        this.winNote = winNote;
    }
}
