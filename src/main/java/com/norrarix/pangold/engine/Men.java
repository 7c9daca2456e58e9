/*
 * Carries one flat, mutable record of user, prize, order and lottery values, with a getter and
 * setter for each field and no other behaviour. An instance is created through the implicit
 * no-argument constructor and filled field by field. No setter validates, converts or links
 * fields, so prizeLevel and prizeLevelName, or faceUrl and ufaceUrl, can disagree unless the
 * caller keeps them in step. Unset numbers read as 0 or 0.0, and unset strings read as null.
 */
package com.norrarix.pangold.engine;

public class Men {

    private int id;
    private int uid;
    private String uname;
    private String faceUrl;
    private int prizeItemId;
    private String prizeItemName;
    private String prizeLevelName;
    private String prizeFaceUrl;
    private int prizeType;
    /**
     * A double, so money values are binary fractions: 0.1 plus 0.2 gives 0.30000000000000004, and
     * sums should be rounded before they are shown or compared.
     */
    private double prizeMoney;
    private int prizeLevel;
    private int prizeAmount;
    /**
     * No range is enforced on this int. Its accessors are getGetPrize and setGetPrize because the
     * get prefix is added to the whole field name, so the bean property name is getPrize.
     */
    private int getPrize;
    /**
     * getTime, doneTime and hideTime are strings, so no format is checked, and sorting them
     * compares text rather than points in time.
     */
    private String getTime;
    private String doneTime;
    /**
     * A string rather than a boolean, so null, empty and any other text are all distinct stored
     * values.
     */
    private String hide;
    private String hideTime;
    private int viewType;
    private String orderNo;
    private int orderId;
    private String title;
    private int lotteryId;
    private int lotteryState;
    /**
     * Independent of prizeMoney; both are doubles and neither is computed from the other here.
     */
    private double prizePrice;
    /**
     * An int rather than a boolean, so the accessor is getIsWin, not isWin, and any int value can
     * be stored.
     */
    private int isWin;
    /**
     * Set independently of faceUrl and prizeFaceUrl; changing one never changes another.
     */
    private String ufaceUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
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

    public String getPrizeLevelName() {
        return prizeLevelName;
    }

    public void setPrizeLevelName(String prizeLevelName) {
        this.prizeLevelName = prizeLevelName;
    }

    public String getPrizeFaceUrl() {
        return prizeFaceUrl;
    }

    public void setPrizeFaceUrl(String prizeFaceUrl) {
        this.prizeFaceUrl = prizeFaceUrl;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public double getPrizeMoney() {
        return prizeMoney;
    }

    public void setPrizeMoney(double prizeMoney) {
        this.prizeMoney = prizeMoney;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public int getPrizeAmount() {
        return prizeAmount;
    }

    public void setPrizeAmount(int prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public int getGetPrize() {
        return getPrize;
    }

    public void setGetPrize(int getPrize) {
        this.getPrize = getPrize;
    }

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public String getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getHideTime() {
        return hideTime;
    }

    public void setHideTime(String hideTime) {
        this.hideTime = hideTime;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public int getLotteryState() {
        return lotteryState;
    }

    public void setLotteryState(int lotteryState) {
        this.lotteryState = lotteryState;
    }

    public double getPrizePrice() {
        return prizePrice;
    }

    public void setPrizePrice(double prizePrice) {
        this.prizePrice = prizePrice;
    }

    public int getIsWin() {
        return isWin;
    }

    public void setIsWin(int isWin) {
        this.isWin = isWin;
    }

    public String getUfaceUrl() {
        return ufaceUrl;
    }

    public void setUfaceUrl(String ufaceUrl) {
        this.ufaceUrl = ufaceUrl;
    }

}
