/*
 * Holds a status string and one nested record, all in plain fields with getters and setters that
 * only store or return the value, with no checks, conversion or side effects. PartyBean carries
 * numbers, texts, long time values, flags and three lists, and PrizeListBean describes one element
 * of its prize list. A caller creates the objects, sets fields in any order and reads them back,
 * and no field is computed from another. Fields that are never set keep Java defaults: numbers
 * read 0, booleans false, and strings or lists null.
 */
package com.norrarix.pangold.engine;

import java.util.List;

/**
 * Nothing here fills party or status, so both read null until a setter runs, and callers of
 * getParty must handle null when no record was attached.
 */
public class PubCj {

	private PartyBean party;
	/**
	 * Kept exactly as given, with no check against a fixed set of values, so any string is
	 * accepted, including null or empty.
	 */
	private String status;

	public PartyBean getParty() {
		return party;
	}

	public String getStatus() {
		return status;
	}

	public void setParty(PartyBean party) {
		this.party = party;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Declared static, so it can be created on its own with new PubCj.PartyBean() and holds no
	 * link to a PubCj. Attaching it to one needs an explicit setParty call.
	 */
	public static class PartyBean {
	    private int id;
	    private int uid;
	    private String uname;
	    private String uFace;
	    private int orderId;
	    private String title;
	    private String faceUrl;
	    /**
	     * The time values are plain longs with no unit or zone applied here. Because an unset long
	     * reads 0, a zero cannot be told apart from a value that was never supplied.
	     */
	    private long startTime;
	    private long drawTime;
	    private long releaseTime;
	    private int donePerson;
	    private int winPerson;
	    private String goldMaster;
	    private String remark;
	    private String ruleNote;
	    private String ruleContent;
	    private int drawType;
	    private int viewType;
	    /**
	     * Stored as a binary double, so decimal amounts may not be exact. For example, 0.1 + 0.2
	     * gives 0.30000000000000004, so sums of several prizeMoney values can drift in the last
	     * digits.
	     */
	    private double prizeMoney;
	    private int prizeAmount;
	    private int drawPrizeAmount;
	    private int lotteryState;
	    private int hide;
	    private long hideTime;
	    private long cancelTime;
	    /**
	     * Primitive booleans default to false, so a flag that was never set reads the same as an
	     * explicit false.
	     */
	    private boolean myJoinState;
	    private boolean myWinState;
	    private long endTime;
	    private int tradeId;
	    private boolean myDrawPrizeState;
	    /**
	     * The wildcard type lets any list be stored, but through this type elements read back only
	     * as Object and no element other than null can be added. Callers must cast to use the
	     * contents.
	     */
	    private List<?> doneList;
	    private List<?> picList;
	    private List<PrizeListBean> prizeList;

	    public long getCancelTime() {
	        return cancelTime;
	    }

	    /**
	     * Returns the stored reference itself, so changes made through the returned list show up
	     * in this bean. The result is null if setDoneList was never called.
	     */
	    public List<?> getDoneList() {
	        return doneList;
	    }

	    public int getDonePerson() {
	        return donePerson;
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

	    public List<?> getPicList() {
	        return picList;
	    }

	    /**
	     * Read straight from the field. Nothing here keeps this value, drawPrizeAmount or
	     * donePerson equal to the size of prizeList or doneList, so counts and lists can disagree.
	     */
	    public int getPrizeAmount() {
	        return prizeAmount;
	    }

	    public List<PrizeListBean> getPrizeList() {
	        return prizeList;
	    }

	    public double getPrizeMoney() {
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
	     * Under JavaBeans naming, the property defined by getUFace and setUFace is UFace, because
	     * a name whose first two letters are capitals keeps its leading capital. That property
	     * name does not match the field name uFace.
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

	    public boolean isMyDrawPrizeState() {
	        return myDrawPrizeState;
	    }

	    public boolean isMyJoinState() {
	        return myJoinState;
	    }

	    public boolean isMyWinState() {
	        return myWinState;
	    }

	    public void setCancelTime(long cancelTime) {
	        this.cancelTime = cancelTime;
	    }

	    /**
	     * Keeps the caller's list object rather than a copy, so later changes the caller makes to
	     * that list are seen through getDoneList.
	     */
	    public void setDoneList(List<?> doneList) {
	        this.doneList = doneList;
	    }

	    public void setDonePerson(int donePerson) {
	        this.donePerson = donePerson;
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

	    public void setMyDrawPrizeState(boolean myDrawPrizeState) {
	        this.myDrawPrizeState = myDrawPrizeState;
	    }

	    public void setMyJoinState(boolean myJoinState) {
	        this.myJoinState = myJoinState;
	    }

	    public void setMyWinState(boolean myWinState) {
	        this.myWinState = myWinState;
	    }

	    public void setOrderId(int orderId) {
	        this.orderId = orderId;
	    }

	    public void setPicList(List<?> picList) {
	        this.picList = picList;
	    }

	    public void setPrizeAmount(int prizeAmount) {
	        this.prizeAmount = prizeAmount;
	    }

	    public void setPrizeList(List<PrizeListBean> prizeList) {
	        this.prizeList = prizeList;
	    }

	    public void setPrizeMoney(double prizeMoney) {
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

	    /**
	     * Static and nested inside PartyBean, so it is created with new
	     * PubCj.PartyBean.PrizeListBean() and needs no PartyBean instance. It becomes part of a
	     * record only when placed in a list passed to setPrizeList.
	     */
	    public static class PrizeListBean {
	        private int id;
	        private int prizeItemId;
	        private String prizeItemName;
	        private String prizeFaceUrl;
	        private int prizeLevel;
	        private String prizeLevelName;
	        /**
	         * The amount, unit price and money fields are independent. Setting prizeAmount to 3
	         * and prizePrice to 2.5 leaves prizeMoney at 0.0 until setPrizeMoney is called,
	         * because no product is computed here.
	         */
	        private int prizeAmount;
	        private double prizePrice;
	        private double prizeMoney;
	        private int prizeType;
	        /**
	         * A plain int with no link to any PartyBean id, and nothing here fills or checks it
	         * when the element is added to a prize list.
	         */
	        private int lotteryId;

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

	        public double getPrizeMoney() {
	            return prizeMoney;
	        }

	        public double getPrizePrice() {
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

	        public void setPrizeMoney(double prizeMoney) {
	            this.prizeMoney = prizeMoney;
	        }

	        public void setPrizePrice(double prizePrice) {
	            this.prizePrice = prizePrice;
	        }

	        public void setPrizeType(int prizeType) {
	            this.prizeType = prizeType;
	        }
	    }
	}

}
