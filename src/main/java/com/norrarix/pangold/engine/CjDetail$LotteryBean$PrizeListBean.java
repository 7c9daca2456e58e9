package com.norrarix.pangold.engine;

import java.io.Serializable;

/**
 * Holds one prize slot of a lottery. It shares its prize field names and int types with the list
 * entry beans, so values copy field for field.
 */
public class CjDetail$LotteryBean$PrizeListBean  implements Serializable{

    /**
     * id identifies this prize entry. lotteryId ties it back to the owning CjDetail$LotteryBean
     * and is not checked against it here.
     */
    private int id;
    private int lotteryId;
    /**
     * prizeAmount is an int count, separate from the money fields. It is not derived from them or
     * checked against them.
     */
    private int prizeAmount;
    private String prizeFaceUrl;
    private int prizeItemId;
    private String prizeItemName;
    private int prizeLevel;
    private String prizeLevelName;
    /**
     * prizeMoney and prizePrice are ints, whereas CjDone$DonelistBean stores them as double.
     * Moving a value from there into here needs an explicit narrowing cast.
     */
    private int prizeMoney;
    private int prizePrice;
    /**
     * prizeType and prizeLevel are raw codes with no range check, so any int is accepted.
     * prizeLevelName carries the text shown alongside.
     */
    private int prizeType;

    public int getId() {
        return id;
    }

    public int getLotteryId() {
        return lotteryId;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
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
}
