package com.norrarix.bean;

/**
 * Party details nested in AmuseLVRMBean; a plain field holder, so none of its fields are computed
 * or cross-checked here.
 */
public class AmuseLVRMBean$PartyEntity {
  private java.lang.String authorFaceUrl;
  private int authorUid;
  private java.lang.String authorUname;
  /**
   * Typed Object and independent of AmuseLVRMBean's own comments count and list.
   */
  private java.lang.Object comments;
  private int doneAmount;
  /**
   * Null until set; the list reference is stored and returned without copying.
   */
  private java.util.List<AmuseLVRMBean$PartyEntity$DoneListEntity> doneList;
  private long endTime;
  private int giftAmount;
  private int giftId;
  /**
   * goldBalance, goldDone and goldTotal are separate doubles that are not kept consistent with one
   * another here.
   */
  private double goldBalance;
  private double goldDone;
  private double goldTotal;
  private int id;
  private int myJoinState;
  private java.lang.String partyContent;
  private int partyState;
  private java.lang.String partyTitle;
  private int partyType;
  /**
   * A wildcard list, so elements are read back as Object.
   */
  private java.util.List<?> picList;
  private java.lang.String releaseNote;
  private long releaseTime;
  private long startTime;
  public void setAuthorFaceUrl(java.lang.String authorFaceUrl) {
   this.authorFaceUrl = authorFaceUrl;
  }
  public void setAuthorUid(int authorUid) {
   this.authorUid = authorUid;
  }
  public void setAuthorUname(java.lang.String authorUname) {
   this.authorUname = authorUname;
  }
  public void setComments(java.lang.Object comments) {
   this.comments = comments;
  }
  public void setDoneAmount(int doneAmount) {
   this.doneAmount = doneAmount;
  }
  public void setDoneList(java.util.List<AmuseLVRMBean$PartyEntity$DoneListEntity> doneList) {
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
  public void setPartyContent(java.lang.String partyContent) {
   this.partyContent = partyContent;
  }
  public void setPartyState(int partyState) {
   this.partyState = partyState;
  }
  public void setPartyTitle(java.lang.String partyTitle) {
   this.partyTitle = partyTitle;
  }
  public void setPartyType(int partyType) {
   this.partyType = partyType;
  }
  public void setPicList(java.util.List<?> picList) {
   this.picList = picList;
  }
  public void setReleaseNote(java.lang.String releaseNote) {
   this.releaseNote = releaseNote;
  }
  public void setReleaseTime(long releaseTime) {
   this.releaseTime = releaseTime;
  }
  public void setStartTime(long startTime) {
   this.startTime = startTime;
  }
  public java.lang.String getAuthorFaceUrl() {
   return authorFaceUrl;
  }
  public int getAuthorUid() {
   return authorUid;
  }
  public java.lang.String getAuthorUname() {
   return authorUname;
  }
  public java.lang.Object getComments() {
   return comments;
  }
  public int getDoneAmount() {
   return doneAmount;
  }
  public java.util.List<AmuseLVRMBean$PartyEntity$DoneListEntity> getDoneList() {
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
  public java.lang.String getPartyContent() {
   return partyContent;
  }
  public int getPartyState() {
   return partyState;
  }
  public java.lang.String getPartyTitle() {
   return partyTitle;
  }
  public int getPartyType() {
   return partyType;
  }
  public java.util.List<?> getPicList() {
   return picList;
  }
  public java.lang.String getReleaseNote() {
   return releaseNote;
  }
  public long getReleaseTime() {
   return releaseTime;
  }
  public long getStartTime() {
   return startTime;
  }

}
