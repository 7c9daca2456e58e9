package com.norrarix.bean;

/**
 * One entry of the doneList carried by AmuseLVGrabDetailBean$RedbagEntity; a plain field holder
 * with no logic or validation.
 */
public class AmuseLVGrabDetailBean$RedbagEntity$DoneListEntity {
  private java.lang.String authorFaceUrl;
  private int authorUid;
  private java.lang.String authorUname;
  /**
   * Typed as Object, so the value is stored as given and callers must check its runtime type
   * before casting.
   */
  private java.lang.Object bizCode;
  private int bizId;
  /**
   * Object-typed like bizCode; may hold any value or null.
   */
  private java.lang.Object bizName;
  /**
   * A double, so amounts can carry binary rounding error; compare with a tolerance rather than
   * with ==.
   */
  private double doneGold;
  private int doneState;
  /**
   * Stored as a long with no unit enforced here; the three time fields are only comparable if
   * their source uses one unit.
   */
  private long doneTime;
  private long endTime;
  private int giftId;
  private java.lang.String giftTitle;
  private int giftType;
  private int goldType;
  private int hide;
  /**
   * Object-typed while the other time fields are long, so it can be null where they default to 0.
   */
  private java.lang.Object hideTime;
  private int id;
  /**
   * An int flag with no range check; any integer is stored as given.
   */
  private int isMax;
  private int linkGiftId;
  private int partyId;
  private java.lang.String playerFaceUrl;
  private int playerUid;
  private java.lang.String playerUname;
  private long releaseTime;
  private int tradeId;
  /**
   * Setters assign directly with no null or range checks, and getters return the stored value or
   * reference unchanged.
   */
  public void setAuthorFaceUrl(java.lang.String authorFaceUrl) {
   this.authorFaceUrl = authorFaceUrl;
  }
  public void setAuthorUid(int authorUid) {
   this.authorUid = authorUid;
  }
  public void setAuthorUname(java.lang.String authorUname) {
   this.authorUname = authorUname;
  }
  public void setBizCode(java.lang.Object bizCode) {
   this.bizCode = bizCode;
  }
  public void setBizId(int bizId) {
   this.bizId = bizId;
  }
  public void setBizName(java.lang.Object bizName) {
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
  public void setGiftTitle(java.lang.String giftTitle) {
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
  public void setHideTime(java.lang.Object hideTime) {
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
  public void setPlayerFaceUrl(java.lang.String playerFaceUrl) {
   this.playerFaceUrl = playerFaceUrl;
  }
  public void setPlayerUid(int playerUid) {
   this.playerUid = playerUid;
  }
  public void setPlayerUname(java.lang.String playerUname) {
   this.playerUname = playerUname;
  }
  public void setReleaseTime(long releaseTime) {
   this.releaseTime = releaseTime;
  }
  public void setTradeId(int tradeId) {
   this.tradeId = tradeId;
  }
  /**
   * Reference fields read null and primitive fields read 0 or 0.0 until set, so an unset value
   * cannot be told from a real zero.
   */
  public java.lang.String getAuthorFaceUrl() {
   return authorFaceUrl;
  }
  public int getAuthorUid() {
   return authorUid;
  }
  public java.lang.String getAuthorUname() {
   return authorUname;
  }
  public java.lang.Object getBizCode() {
   return bizCode;
  }
  public int getBizId() {
   return bizId;
  }
  public java.lang.Object getBizName() {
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
  public java.lang.String getGiftTitle() {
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
  public java.lang.Object getHideTime() {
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
  public java.lang.String getPlayerFaceUrl() {
   return playerFaceUrl;
  }
  public int getPlayerUid() {
   return playerUid;
  }
  public java.lang.String getPlayerUname() {
   return playerUname;
  }
  public long getReleaseTime() {
   return releaseTime;
  }
  public int getTradeId() {
   return tradeId;
  }

}
