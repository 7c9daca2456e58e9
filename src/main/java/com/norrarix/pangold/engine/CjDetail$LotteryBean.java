package com.norrarix.pangold.engine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field must stay Serializable for CjDetail to serialize. doneList is declared as ArrayList,
 * which is Serializable, so that field is fine.
 */
public class CjDetail$LotteryBean  implements Serializable{

    /**
     * The time fields (cancelTime, drawTime, endTime, releaseTime, startTime, hideTime) are long
     * with default 0. Zero therefore also stands for "not supplied"; nothing here orders them.
     */
    private long cancelTime;
    private int drawPrizeAmount;
    private long drawTime;
    private int drawType;
    private long endTime;
    private String faceUrl;
    private String goldMaster;
    private int hide;
    private long hideTime;
    private int id;
    private int lotteryState;
    /**
     * These three flags are primitive booleans, so they default to false when absent. Their
     * accessors use the isX form, which bean mappers read as properties myDrawPrizeState,
     * myJoinState and myWinState.
     */
    private boolean myDrawPrizeState;
    private boolean myJoinState;
    private boolean myWinState;
    private int orderId;
    private int prizeAmount;
    private int prizeMoney;
    private long releaseTime;
    private String remark;
    private String ruleContent;
    private String ruleNote;
    private long startTime;
    private String title;
    private int tradeId;
    /**
     * The field is uFace but the accessors are getUFace and setUFace. Bean introspection therefore
     * sees the property as UFace, not uFace, and a mapper keyed on field names may not match it.
     */
    private String uFace;
    private int uid;
    private String uname;
    private int viewType;
    private int winPerson;
    /**
     * Declared as the concrete ArrayList while the other lists are List, so setDoneList only
     * accepts an ArrayList. Changing the type also changes both accessors and their callers.
     */
    private ArrayList<CjDetail$LotteryBean$DoneListBean> doneList;
    /**
     * The element type is unknown, so entries come back as Object. Every element must itself be
     * Serializable, or serializing CjDetail fails.
     */
    private List<?> picList;
    /**
     * May be null. Entries are prize definitions, whereas doneList holds per-participant results.
     */
    private List<CjDetail$LotteryBean$PrizeListBean> prizeList;

    public long getCancelTime() {
        return cancelTime;
    }

    public int getDrawPrizeAmount() {
        return drawPrizeAmount;
    }

    public long getDrawTime() {
        return drawTime;
    }

    public int getDrawType() {
        return drawType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGoldMaster() {
        return goldMaster;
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

    public int getLotteryState() {
        return lotteryState;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPrizeAmount() {
        return prizeAmount;
    }

    public int getPrizeMoney() {
        return prizeMoney;
    }

    public long getReleaseTime() {
        return releaseTime;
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

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getTradeId() {
        return tradeId;
    }

    /**
     * The capital U follows from the accessor naming. Keep the getter and setter names matched.
     */
    public String getUFace() {
        return uFace;
    }

    public int getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public int getViewType() {
        return viewType;
    }

    public int getWinPerson() {
        return winPerson;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it alter this bean.
     */
    public ArrayList<CjDetail$LotteryBean$DoneListBean> getDoneList() {
        return doneList;
    }

    public List<?> getPicList() {
        return picList;
    }

    public List<CjDetail$LotteryBean$PrizeListBean> getPrizeList() {
        return prizeList;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setDrawPrizeAmount(int drawPrizeAmount) {
        this.drawPrizeAmount = drawPrizeAmount;
    }

    public void setDrawTime(long drawTime) {
        this.drawTime = drawTime;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGoldMaster(String goldMaster) {
        this.goldMaster = goldMaster;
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

    public void setLotteryState(int lotteryState) {
        this.lotteryState = lotteryState;
    }

    /**
     * Boolean getter uses the is prefix, so the property is still myDrawPrizeState.
     */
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

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPrizeAmount(int prizeAmount) {
        this.prizeAmount = prizeAmount;
    }

    public void setPrizeMoney(int prizeMoney) {
        this.prizeMoney = prizeMoney;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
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

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeId(int tradeId) {
        this.tradeId = tradeId;
    }

    public void setUFace(String uFace) {
        this.uFace = uFace;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWinPerson(int winPerson) {
        this.winPerson = winPerson;
    }

    public void setDoneList(ArrayList<CjDetail$LotteryBean$DoneListBean> doneList) {
        this.doneList = doneList;
    }

    public void setPicList(List<?> picList) {
        this.picList = picList;
    }

    public void setPrizeList(List<CjDetail$LotteryBean$PrizeListBean> prizeList) {
        this.prizeList = prizeList;
    }
}
