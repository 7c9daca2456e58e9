/*
 * Holds a status string, a list of comments, three int counters and one nested PartyEntity record,
 * which carries its own list of DoneListEntity records, all as mutable fields reached through
 * get/set pairs. Setters store values as given and getters return them unchanged, with no
 * validation, copying or derived values. The comment and picture lists are typed List<?>, so their
 * elements read back as Object and the compiler rejects adding anything but null to them.
 * Instances share no state, and a getter called before its setter returns null or zero.
 */
package com.norrarix.bean;

/**
 * Declares no equals, hashCode or toString, so equality is identity and printing shows only the
 * class name and a hash.
 */
public class AmuseLVRMBean {
  /**
   * Wildcard element type: each element reads as Object and must be cast by the caller, and add
   * accepts only null.
   */
  private java.util.List<?> commentList;
  /**
   * This count is stored apart from commentList; nothing keeps it equal to commentList.size(), so
   * a count of 12 beside an empty list is accepted.
   */
  private int comments;
  /**
   * Plain int with no lower bound; a negative value is stored as given.
   */
  private int dashang;
  private PartyEntity party;
  private int praizes;
  private java.lang.String status;
  /**
   * Keeps the caller's list reference rather than a copy, so changes made to that list later show
   * through getCommentList.
   */
  public void setCommentList(java.util.List<?> commentList) {
   this.commentList = commentList;
  }
  public void setComments(int comments) {
   this.comments = comments;
  }
  public void setDashang(int dashang) {
   this.dashang = dashang;
  }
  public void setParty(PartyEntity party) {
   this.party = party;
  }
  public void setPraizes(int praizes) {
   this.praizes = praizes;
  }
  public void setStatus(java.lang.String status) {
   this.status = status;
  }
  public java.util.List<?> getCommentList() {
   return commentList;
  }
  public int getComments() {
   return comments;
  }
  public int getDashang() {
   return dashang;
  }
  /**
   * Returns the same PartyEntity instance that was set, or null when none was.
   */
  public PartyEntity getParty() {
   return party;
  }
  public int getPraizes() {
   return praizes;
  }
  public java.lang.String getStatus() {
   return status;
  }


  /**
   * Static nested, so new AmuseLVRMBean.PartyEntity() needs no outer instance and can be filled
   * before setParty attaches it.
   */
  public static class PartyEntity {
    private java.lang.String authorFaceUrl;
    private int authorUid;
    private java.lang.String authorUname;
    /**
     * Here comments is Object while the outer bean's comments is int, so moving one into the other
     * needs an explicit conversion, for example a Number's intValue(), after an instanceof check.
     */
    private java.lang.Object comments;
    private int doneAmount;
    /**
     * Element type is PartyEntity.DoneListEntity, a separate class from the one in
     * AmuseLVGrabDetailBean, so a list of one cannot be assigned to a field of the other.
     */
    private java.util.List<PartyEntity.DoneListEntity> doneList;
    private long endTime;
    private int giftAmount;
    private int giftId;
    /**
     * The gold values are double, so totals can carry rounding error such as 0.1 + 0.2 giving
     * 0.30000000000000004; no relation between goldTotal, goldDone and goldBalance is enforced.
     */
    private double goldBalance;
    private double goldDone;
    private double goldTotal;
    private int id;
    private int myJoinState;
    private java.lang.String partyContent;
    /**
     * partyState, partyType and myJoinState are bare ints with no range checks, so any int is
     * stored and the code gives no named constants for them.
     */
    private int partyState;
    private java.lang.String partyTitle;
    private int partyType;
    /**
     * Like commentList, a wildcard list whose elements read back as Object.
     */
    private java.util.List<?> picList;
    private java.lang.String releaseNote;
    private long releaseTime;
    /**
     * startTime, endTime and releaseTime are longs stored without unit or order checks; unset,
     * each reads as 0.
     */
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
    /**
     * Stores the list reference as given; null is allowed and is what getDoneList then returns.
     */
    public void setDoneList(java.util.List<PartyEntity.DoneListEntity> doneList) {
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
    /**
     * No copy is taken, so the caller and this entity share the same picture list object.
     */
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
    /**
     * Returns the untyped value as stored, which may be null, a number or any other object.
     */
    public java.lang.Object getComments() {
     return comments;
    }
    public int getDoneAmount() {
     return doneAmount;
    }
    /**
     * Returns the stored list itself, so modifying the result changes this entity's state.
     */
    public java.util.List<PartyEntity.DoneListEntity> getDoneList() {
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


    /**
     * One entry of the doneList carried by PartyEntity; its fields match
     * AmuseLVGrabDetailBean.RedbagEntity.DoneListEntity, but it is a separate type, so the two cannot
     * be used in each other's place.
     */
    public static class DoneListEntity {
      private java.lang.String authorFaceUrl;
      private int authorUid;
      private java.lang.String authorUname;
      private java.lang.Object bizCode;
      private int bizId;
      private java.lang.Object bizName;
      /**
       * Double, so amounts summed across entries can pick up rounding error; round before display.
       */
      private double doneGold;
      private int doneState;
      private long doneTime;
      private long endTime;
      private int giftId;
      private java.lang.String giftTitle;
      private int giftType;
      private int goldType;
      /**
       * Any int is stored; the class gives no meaning to particular values, so callers must test
       * the exact values the data uses.
       */
      private int hide;
      /**
       * Object-typed, so an unset value is null rather than the 0 of the long time fields.
       */
      private java.lang.Object hideTime;
      private int id;
      private int isMax;
      private int linkGiftId;
      private int partyId;
      private java.lang.String playerFaceUrl;
      private int playerUid;
      private java.lang.String playerUname;
      private long releaseTime;
      private int tradeId;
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
      /**
       * Accepts negatives, infinity and NaN alike; a NaN here makes every comparison with it
       * false.
       */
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
      /**
       * Stores whatever object is passed, so later readers must check its type before casting.
       */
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
      /**
       * Returns the int as stored with no mapping to a named type.
       */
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
      /**
       * Returns the int as stored; an entry whose trade id was never set reads as 0.
       */
      public int getTradeId() {
       return tradeId;
      }

    }
  }
}
