package com.norrarix.bean;

/**
 * One entry of a party's done list. It only stores values and does no validation, conversion or
 * cross-field checking.
 */
public class AmuseLVRaiseBean$PartyEntity$DoneListEntity {
	private String authorFaceUrl;
	private int authorUid;
	private String authorUname;
	/**
	 * bizCode, bizName and hideTime are declared as Object, so they take any value or null.
	 * Callers must check the runtime type before they cast.
	 */
	private Object bizCode;
	private int bizId;
	private Object bizName;
	/**
	 * doneGold is a double and keeps binary rounding error. Sum or compare it with a tolerance,
	 * not with exact equality.
	 */
	private double doneGold;
	/**
	 * doneState, giftType, goldType, hide and isMax are plain ints with no allowed range enforced
	 * here. Any int is stored unchanged.
	 */
	private int doneState;
	/**
	 * The three time fields are longs and default to 0 when unset. No ordering between
	 * releaseTime, doneTime and endTime is enforced, so a caller must not assume one comes before
	 * another.
	 */
	private long doneTime;
	private long endTime;
	private int giftId;
	private String giftTitle;
	private int giftType;
	private int goldType;
	private int hide;
	private Object hideTime;
	/**
	 * The ids below are ints and default to 0. Nothing here stops 0 or duplicate ids across
	 * entries, so 0 cannot be read as proof that an id was received.
	 */
	private int id;
	private int isMax;
	private int linkGiftId;
	/**
	 * partyId is stored on its own and is not checked against the id of the PartyEntity that holds
	 * this entry.
	 */
	private int partyId;
	private String playerFaceUrl;
	private int playerUid;
	private String playerUname;
	private long releaseTime;
	private int tradeId;

	public String getAuthorFaceUrl() {
		return authorFaceUrl;
	}

	public int getAuthorUid() {
		return authorUid;
	}

	public String getAuthorUname() {
		return authorUname;
	}

	/**
	 * Returns whatever object was stored, or null. Its type is not fixed.
	 */
	public Object getBizCode() {
		return bizCode;
	}

	public int getBizId() {
		return bizId;
	}

	public Object getBizName() {
		return bizName;
	}

	public double getDoneGold() {
		return doneGold;
	}

	public int getDoneState() {
		return doneState;
	}

	public long getDoneTime() {
		return doneTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getGiftId() {
		return giftId;
	}

	public String getGiftTitle() {
		return giftTitle;
	}

	public int getGiftType() {
		return giftType;
	}

	public int getGoldType() {
		return goldType;
	}

	public int getHide() {
		return hide;
	}

	public Object getHideTime() {
		return hideTime;
	}

	public int getId() {
		return id;
	}

	public int getIsMax() {
		return isMax;
	}

	public int getLinkGiftId() {
		return linkGiftId;
	}

	public int getPartyId() {
		return partyId;
	}

	public String getPlayerFaceUrl() {
		return playerFaceUrl;
	}

	public int getPlayerUid() {
		return playerUid;
	}

	public String getPlayerUname() {
		return playerUname;
	}

	public long getReleaseTime() {
		return releaseTime;
	}

	public int getTradeId() {
		return tradeId;
	}

	public void setAuthorFaceUrl(String authorFaceUrl) {
		this.authorFaceUrl = authorFaceUrl;
	}

	public void setAuthorUid(int authorUid) {
		this.authorUid = authorUid;
	}

	public void setAuthorUname(String authorUname) {
		this.authorUname = authorUname;
	}

	public void setBizCode(Object bizCode) {
		this.bizCode = bizCode;
	}

	public void setBizId(int bizId) {
		this.bizId = bizId;
	}

	public void setBizName(Object bizName) {
		this.bizName = bizName;
	}

	public void setDoneGold(double doneGold) {
		this.doneGold = doneGold;
	}

	public void setDoneState(int doneState) {
		this.doneState = doneState;
	}

	public void setDoneTime(long doneTime) {
		this.doneTime = doneTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	public void setGiftTitle(String giftTitle) {
		this.giftTitle = giftTitle;
	}

	public void setGiftType(int giftType) {
		this.giftType = giftType;
	}

	public void setGoldType(int goldType) {
		this.goldType = goldType;
	}

	public void setHide(int hide) {
		this.hide = hide;
	}

	public void setHideTime(Object hideTime) {
		this.hideTime = hideTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsMax(int isMax) {
		this.isMax = isMax;
	}

	public void setLinkGiftId(int linkGiftId) {
		this.linkGiftId = linkGiftId;
	}

	public void setPartyId(int partyId) {
		this.partyId = partyId;
	}

	public void setPlayerFaceUrl(String playerFaceUrl) {
		this.playerFaceUrl = playerFaceUrl;
	}

	public void setPlayerUid(int playerUid) {
		this.playerUid = playerUid;
	}

	public void setPlayerUname(String playerUname) {
		this.playerUname = playerUname;
	}

	public void setReleaseTime(long releaseTime) {
		this.releaseTime = releaseTime;
	}

	public void setTradeId(int tradeId) {
		this.tradeId = tradeId;
	}
}
