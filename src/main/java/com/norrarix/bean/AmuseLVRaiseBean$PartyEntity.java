package com.norrarix.bean;

import java.util.List;

/**
 * Party record with a done list and gold totals. Each field is stored independently, and no
 * relation between them is maintained.
 */
public class AmuseLVRaiseBean$PartyEntity {
	private String authorFaceUrl;
	private int authorUid;
	private String authorUname;
	private int awardcount;
	private int commentcount;
	private int curRunState;
	/**
	 * doneAmount is a separate counter. It is not computed from doneList, so the two can disagree,
	 * for example doneAmount 3 with a list of 2 entries.
	 */
	private int doneAmount;
	/**
	 * Null until set. An empty list and a missing list are different states, and both should be
	 * handled before iterating.
	 */
	private List<AmuseLVRaiseBean$PartyEntity$DoneListEntity> doneList;
	private long endTime;
	private int giftAmount;
	private int giftId;
	/**
	 * goldBalance, goldDone and goldTotal are independent doubles. Nothing keeps goldBalance equal
	 * to goldTotal minus goldDone, and all three carry floating-point rounding.
	 */
	private double goldBalance;
	private double goldDone;
	private double goldTotal;
	private int id;
	private int myJoinState;
	private String partyContent;
	/**
	 * State and type ints accept any value, and no allowed set is enforced in this class.
	 */
	private int partyState;
	private String partyTitle;
	private int partyType;
	/**
	 * The element type of picList is unknown (List<?>), so elements can only be read as Object.
	 */
	private List<?> picList;
	private int praizecount;
	/**
	 * releaseNote is an Object, so it can hold any value or null, and callers must check its type.
	 */
	private Object releaseNote;
	/**
	 * The time longs default to 0, and startTime is not checked against endTime.
	 */
	private long releaseTime;
	private long startTime;

	public String getAuthorFaceUrl() {
		return authorFaceUrl;
	}

	public int getAuthorUid() {
		return authorUid;
	}

	public String getAuthorUname() {
		return authorUname;
	}

	public int getAwardcount() {
		return awardcount;
	}

	public int getCommentcount() {
		return commentcount;
	}

	public int getCurRunState() {
		return curRunState;
	}

	public int getDoneAmount() {
		return doneAmount;
	}

	/**
	 * Returns the stored list itself, with no copy made here, so changes made through the returned
	 * list show up in this object.
	 */
	public List<AmuseLVRaiseBean$PartyEntity$DoneListEntity> getDoneList() {
		return doneList;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getGiftAmount() {
		return giftAmount;
	}

	public int getGiftId() {
		return giftId;
	}

	public double getGoldBalance() {
		return goldBalance;
	}

	public double getGoldDone() {
		return goldDone;
	}

	public double getGoldTotal() {
		return goldTotal;
	}

	public int getId() {
		return id;
	}

	public int getMyJoinState() {
		return myJoinState;
	}

	public String getPartyContent() {
		return partyContent;
	}

	public int getPartyState() {
		return partyState;
	}

	public String getPartyTitle() {
		return partyTitle;
	}

	public int getPartyType() {
		return partyType;
	}

	public List<?> getPicList() {
		return picList;
	}

	public int getPraizecount() {
		return praizecount;
	}

	public Object getReleaseNote() {
		return releaseNote;
	}

	public long getReleaseTime() {
		return releaseTime;
	}

	public long getStartTime() {
		return startTime;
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

	public void setAwardcount(int awardcount) {
		this.awardcount = awardcount;
	}

	public void setCommentcount(int commentcount) {
		this.commentcount = commentcount;
	}

	public void setCurRunState(int curRunState) {
		this.curRunState = curRunState;
	}

	public void setDoneAmount(int doneAmount) {
		this.doneAmount = doneAmount;
	}

	/**
	 * Stores the reference passed in, which may be null. Later changes made by the caller to that
	 * list are visible through getDoneList.
	 */
	public void setDoneList(List<AmuseLVRaiseBean$PartyEntity$DoneListEntity> doneList) {
		this.doneList = doneList;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setGiftAmount(int giftAmount) {
		this.giftAmount = giftAmount;
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	public void setGoldBalance(double goldBalance) {
		this.goldBalance = goldBalance;
	}

	public void setGoldDone(double goldDone) {
		this.goldDone = goldDone;
	}

	public void setGoldTotal(double goldTotal) {
		this.goldTotal = goldTotal;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMyJoinState(int myJoinState) {
		this.myJoinState = myJoinState;
	}

	public void setPartyContent(String partyContent) {
		this.partyContent = partyContent;
	}

	public void setPartyState(int partyState) {
		this.partyState = partyState;
	}

	public void setPartyTitle(String partyTitle) {
		this.partyTitle = partyTitle;
	}

	public void setPartyType(int partyType) {
		this.partyType = partyType;
	}

	/**
	 * Keeps the given reference as is, null included. No element type is checked.
	 */
	public void setPicList(List<?> picList) {
		this.picList = picList;
	}

	public void setPraizecount(int praizecount) {
		this.praizecount = praizecount;
	}

	public void setReleaseNote(Object releaseNote) {
		this.releaseNote = releaseNote;
	}

	public void setReleaseTime(long releaseTime) {
		this.releaseTime = releaseTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

}
