/*
 * Holds a status string, a message string and one nested RedbagEntity record, which in turn holds
 * a list of DoneListEntity records, all as mutable fields reached only through get/set pairs. Data
 * goes in by setters and comes out by getters with no change, check or copy, so a getter returns
 * exactly the reference or primitive last stored. Instances share no state, and both nested
 * classes are static, so each record can be built and filled on its own and attached afterwards.
 * No order of calls is required: any getter called before its setter yields null for reference
 * fields and zero for numeric ones.
 */
package com.norrarix.bean;

/**
 * No equals or hashCode is declared, so equality is identity and two beans with identical field
 * values are still different keys in a HashMap or HashSet.
 */
public class AmuseLVGrabDetailBean {
  private java.lang.String msg;
  /**
   * Null until setRedbag is called; getRedbag then returns that same instance, so changes made
   * through it are seen by every holder of this bean.
   */
  private RedbagEntity redbag;
  private java.lang.String status;
  /**
   * Stores the argument with no trimming or null check; passing null clears the message.
   */
  public void setMsg(java.lang.String msg) {
   this.msg = msg;
  }
  public void setRedbag(RedbagEntity redbag) {
   this.redbag = redbag;
  }
  /**
   * Any string is accepted since no set of allowed status values is checked; compare it with
   * equals, not ==.
   */
  public void setStatus(java.lang.String status) {
   this.status = status;
  }
  public java.lang.String getMsg() {
   return msg;
  }
  public RedbagEntity getRedbag() {
   return redbag;
  }
  public java.lang.String getStatus() {
   return status;
  }


  /**
   * Static nested, so new AmuseLVGrabDetailBean.RedbagEntity() needs no outer instance; its fields
   * split into int identifiers and counts, long times, double gold values and several untyped
   * Object fields.
   */
  public static class RedbagEntity {
    private java.lang.String authorFaceUrl;
    private int authorUid;
    private java.lang.String authorUname;
    /**
     * Typed as Object, so it may hold a String, a boxed number, a map or null; readers must test
     * with instanceof before casting or a ClassCastException follows.
     */
    private java.lang.Object bizCode;
    private int bizId;
    private java.lang.Object bizName;
    private int doneAmount;
    /**
     * Null until set; an empty list and null are distinct states, and callers iterating it must
     * handle both.
     */
    private java.util.List<RedbagEntity.DoneListEntity> doneList;
    /**
     * endTime, releaseTime and startTime are plain longs with no unit or order check, so a
     * startTime later than endTime is stored as given.
     */
    private long endTime;
    private int giftAmount;
    private int giftDoState;
    private int giftState;
    private java.lang.String giftTitle;
    private int giftType;
    /**
     * All four gold values are double, so a sum such as 0.1 + 0.2 reads back as
     * 0.30000000000000004; compare with a tolerance or round before display. Nothing ties
     * goldTotal, goldDone, goldBalance and goldPre to each other.
     */
    private double goldBalance;
    private double goldDone;
    private double goldPre;
    private double goldTotal;
    private int goldType;
    private int grabType;
    private int id;
    private int limitDays;
    private int myRecState;
    private int partyId;
    private int quitAmount;
    private double quitGold;
    /**
     * Unlike the long time fields, quitTime and quitTraedId are Object, so an absent value shows
     * as null rather than 0.
     */
    private java.lang.Object quitTime;
    private java.lang.Object quitTraedId;
    private java.lang.Object recOface;
    private int recOid;
    private java.lang.Object recOname;
    private int recOtype;
    private long releaseTime;
    private int startMinute;
    private long startTime;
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
    public void setDoneAmount(int doneAmount) {
     this.doneAmount = doneAmount;
    }
    /**
     * Keeps the caller's list reference, not a copy, so later adds or removes on that list are
     * seen through getDoneList, and the other way round.
     */
    public void setDoneList(java.util.List<RedbagEntity.DoneListEntity> doneList) {
     this.doneList = doneList;
    }
    public void setEndTime(long endTime) {
     this.endTime = endTime;
    }
    public void setGiftAmount(int giftAmount) {
     this.giftAmount = giftAmount;
    }
    public void setGiftDoState(int giftDoState) {
     this.giftDoState = giftDoState;
    }
    public void setGiftState(int giftState) {
     this.giftState = giftState;
    }
    public void setGiftTitle(java.lang.String giftTitle) {
     this.giftTitle = giftTitle;
    }
    public void setGiftType(int giftType) {
     this.giftType = giftType;
    }
    public void setGoldBalance(double goldBalance) {
     this.goldBalance = goldBalance;
    }
    public void setGoldDone(double goldDone) {
     this.goldDone = goldDone;
    }
    public void setGoldPre(double goldPre) {
     this.goldPre = goldPre;
    }
    public void setGoldTotal(double goldTotal) {
     this.goldTotal = goldTotal;
    }
    public void setGoldType(int goldType) {
     this.goldType = goldType;
    }
    public void setGrabType(int grabType) {
     this.grabType = grabType;
    }
    public void setId(int id) {
     this.id = id;
    }
    public void setLimitDays(int limitDays) {
     this.limitDays = limitDays;
    }
    public void setMyRecState(int myRecState) {
     this.myRecState = myRecState;
    }
    public void setPartyId(int partyId) {
     this.partyId = partyId;
    }
    public void setQuitAmount(int quitAmount) {
     this.quitAmount = quitAmount;
    }
    public void setQuitGold(double quitGold) {
     this.quitGold = quitGold;
    }
    public void setQuitTime(java.lang.Object quitTime) {
     this.quitTime = quitTime;
    }
    public void setQuitTraedId(java.lang.Object quitTraedId) {
     this.quitTraedId = quitTraedId;
    }
    public void setRecOface(java.lang.Object recOface) {
     this.recOface = recOface;
    }
    public void setRecOid(int recOid) {
     this.recOid = recOid;
    }
    public void setRecOname(java.lang.Object recOname) {
     this.recOname = recOname;
    }
    public void setRecOtype(int recOtype) {
     this.recOtype = recOtype;
    }
    public void setReleaseTime(long releaseTime) {
     this.releaseTime = releaseTime;
    }
    public void setStartMinute(int startMinute) {
     this.startMinute = startMinute;
    }
    public void setStartTime(long startTime) {
     this.startTime = startTime;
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
    /**
     * Returns the raw Object as stored; no conversion to String or number happens here.
     */
    public java.lang.Object getBizCode() {
     return bizCode;
    }
    public int getBizId() {
     return bizId;
    }
    public java.lang.Object getBizName() {
     return bizName;
    }
    public int getDoneAmount() {
     return doneAmount;
    }
    /**
     * Returns the stored list itself; modifying it changes this entity, and null means setDoneList
     * was never called or was given null.
     */
    public java.util.List<RedbagEntity.DoneListEntity> getDoneList() {
     return doneList;
    }
    public long getEndTime() {
     return endTime;
    }
    public int getGiftAmount() {
     return giftAmount;
    }
    public int getGiftDoState() {
     return giftDoState;
    }
    public int getGiftState() {
     return giftState;
    }
    public java.lang.String getGiftTitle() {
     return giftTitle;
    }
    public int getGiftType() {
     return giftType;
    }
    public double getGoldBalance() {
     return goldBalance;
    }
    public double getGoldDone() {
     return goldDone;
    }
    public double getGoldPre() {
     return goldPre;
    }
    public double getGoldTotal() {
     return goldTotal;
    }
    public int getGoldType() {
     return goldType;
    }
    public int getGrabType() {
     return grabType;
    }
    public int getId() {
     return id;
    }
    public int getLimitDays() {
     return limitDays;
    }
    public int getMyRecState() {
     return myRecState;
    }
    public int getPartyId() {
     return partyId;
    }
    public int getQuitAmount() {
     return quitAmount;
    }
    public double getQuitGold() {
     return quitGold;
    }
    public java.lang.Object getQuitTime() {
     return quitTime;
    }
    public java.lang.Object getQuitTraedId() {
     return quitTraedId;
    }
    public java.lang.Object getRecOface() {
     return recOface;
    }
    public int getRecOid() {
     return recOid;
    }
    public java.lang.Object getRecOname() {
     return recOname;
    }
    public int getRecOtype() {
     return recOtype;
    }
    public long getReleaseTime() {
     return releaseTime;
    }
    public int getStartMinute() {
     return startMinute;
    }
    public long getStartTime() {
     return startTime;
    }
    public int getTradeId() {
     return tradeId;
    }


    /**
     * One entry of the doneList carried by RedbagEntity; a plain field holder
     * with no logic or validation.
     */
    public static class DoneListEntity {
      /**
       * The author and biz fields repeat those of RedbagEntity name for name and type for type,
       * yet are stored separately, so copying between a RedbagEntity and its entries must go
       * setter by setter.
       */
      private java.lang.String authorFaceUrl;
      private int authorUid;
      private java.lang.String authorUname;
      private java.lang.Object bizCode;
      private int bizId;
      private java.lang.Object bizName;
      /**
       * A double like the gold fields of RedbagEntity, with the same rounding behaviour when
       * entries are summed.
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
       * Plain int with no range check, so any value, not only 0 or 1, is stored; test against the
       * exact values the data uses.
       */
      private int hide;
      /**
       * Object-typed, so an unset hide time is null, unlike the long doneTime, which defaults to
       * 0.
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
       * Accepts any double, including negatives, infinity and NaN; a stored NaN makes every
       * comparison false, so doneGold > 0 is false for it.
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
      /**
       * Returns the int as stored; it is not a boolean, so callers must pick the value they treat
       * as true.
       */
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
       * No toString is declared either, so printing an entry shows only the class name and a hash,
       * not these fields.
       */
      public int getTradeId() {
       return tradeId;
      }

    }
  }
}
