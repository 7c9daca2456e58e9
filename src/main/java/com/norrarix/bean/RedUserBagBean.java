/*
 * Builds a three-level tree: the outer result holds a status, a money amount and one RedbagEntity,
 * which in turn holds a list of DoneListEntity entries. Every class only stores and returns values
 * and computes no totals. Counts, gold amounts and times are therefore never checked against each
 * other or against the list, and any consistency rests on whoever fills the fields. Both nested
 * classes are static, so the tree can be assembled in any order. A list set on a RedbagEntity is
 * shared by reference, so it can be filled before or after setRedbag.
 */
package com.norrarix.bean;

import java.util.List;

public class RedUserBagBean {

    /**
     * Holds the RedbagEntity reference passed to setRedbag, which is null until set. getRedbag
     * returns that same object, so later changes to it are visible here.
     */
    private RedbagEntity redbag;
    /**
     * money is a double that reads 0.0 when never set. It is not derived from any gold field of
     * the redbag.
     */
    private double money;
    private String status;

    public RedbagEntity getRedbag() {
        return redbag;
    }

    public void setRedbag(RedbagEntity redbag) {
        this.redbag = redbag;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Main record: a flat set of author, biz, gift, gold, quit, rec and time fields plus the
     * doneList. Its setters store and its getters return each field unchanged.
     */
    public static class RedbagEntity {

        private String authorFaceUrl;
        private int authorUid;
        private String authorUname;
        private String bizCode;
        private int bizId;
        private String bizName;
        /**
         * doneAmount, giftAmount and quitAmount are ints that nothing here ties to doneList. For
         * example, a record with doneAmount 3 and a doneList of 2 entries is stored as is.
         */
        private int doneAmount;
        /**
         * endTime, releaseTime and startTime are longs with no ordering check. A startTime later
         * than endTime is accepted. startMinute is a separate int that is not derived from
         * startTime.
         */
        private long endTime;
        private int giftAmount;
        private int giftDoState;
        /**
         * giftDoState, giftState, giftType, goldType, grabType, myRecState and recOtype are int
         * codes with no range check. Each reads 0 if never set.
         */
        private int giftState;
        private String giftTitle;
        private int giftType;
        /**
         * goldBalance, goldDone, goldPre and goldTotal are doubles with no relation enforced. For
         * example, goldTotal 10.0 with goldDone 4.0 and goldBalance 0.0 is accepted, and goldDone
         * is not summed from the doneList entries.
         */
        private double goldBalance;
        private double goldDone;
        private double goldPre;
        private double goldTotal;
        private int goldType;
        private int grabType;
        /**
         * id, partyId, tradeId and bizId are ints that default to 0. Nothing here links id to the
         * giftId or linkGiftId of the entries.
         */
        private int id;
        private int limitDays;
        private int myRecState;
        private int partyId;
        private int quitAmount;
        private double quitGold;
        /**
         * quitTime and recOface are typed Object, so any value or null is kept. Callers must check
         * the runtime type before casting.
         */
        private Object quitTime;
        /**
         * quitTraedId is an int held separately from tradeId; the code does not compare them.
         */
        private int quitTraedId;
        private Object recOface;
        private int recOid;
        private String recOname;
        private int recOtype;
        private long releaseTime;
        private int startMinute;
        private long startTime;
        private int tradeId;
        /**
         * Null until setDoneList is called, so readers must handle null as well as an empty list.
         */
        private List<DoneListEntity> doneList;

        /**
         * Like every setter in RedbagEntity, this stores its argument without validation; setting
         * a field twice keeps the last value.
         */
        public void setAuthorFaceUrl(String authorFaceUrl) {
            this.authorFaceUrl = authorFaceUrl;
        }

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setAuthorUname(String authorUname) {
            this.authorUname = authorUname;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public void setDoneAmount(int doneAmount) {
            this.doneAmount = doneAmount;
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

        public void setGiftTitle(String giftTitle) {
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

        public void setQuitTime(Object quitTime) {
            this.quitTime = quitTime;
        }

        public void setQuitTraedId(int quitTraedId) {
            this.quitTraedId = quitTraedId;
        }

        public void setRecOface(Object recOface) {
            this.recOface = recOface;
        }

        public void setRecOid(int recOid) {
            this.recOid = recOid;
        }

        public void setRecOname(String recOname) {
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

        /**
         * Stores the caller's list reference, not a copy. Entries the caller adds later appear
         * through getDoneList, and passing null clears the list back to null.
         */
        public void setDoneList(List<DoneListEntity> doneList) {
            this.doneList = doneList;
        }

        /**
         * Like every getter in RedbagEntity, this returns the stored field directly.
         */
        public String getAuthorFaceUrl() {
            return authorFaceUrl;
        }

        public int getAuthorUid() {
            return authorUid;
        }

        public String getAuthorUname() {
            return authorUname;
        }

        public String getBizCode() {
            return bizCode;
        }

        public int getBizId() {
            return bizId;
        }

        public String getBizName() {
            return bizName;
        }

        public int getDoneAmount() {
            return doneAmount;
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

        public String getGiftTitle() {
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

        public Object getQuitTime() {
            return quitTime;
        }

        public int getQuitTraedId() {
            return quitTraedId;
        }

        public Object getRecOface() {
            return recOface;
        }

        public int getRecOid() {
            return recOid;
        }

        public String getRecOname() {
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
         * Returns the same list object that was set, so changes made through it also change this
         * record's list.
         */
        public List<DoneListEntity> getDoneList() {
            return doneList;
        }

        /**
         * One entry of doneList. It repeats author, biz, gift, party and trade fields that also
         * exist on RedbagEntity. The code neither links nor syncs them, so an entry's authorUid or
         * partyId may differ from its parent's.
         */
        public static class DoneListEntity {

            private String authorFaceUrl;
            private int authorUid;
            private String authorUname;
            private String bizCode;
            private int bizId;
            private String bizName;
            /**
             * doneGold is a double and doneState an int code, both stored as given with no check
             * against the parent's gold fields.
             */
            private double doneGold;
            private int doneState;
            /**
             * doneTime, endTime and releaseTime are longs with no ordering check between them or
             * against the parent's times.
             */
            private long doneTime;
            private long endTime;
            /**
             * giftId and linkGiftId are plain ints. Nothing here checks that either one matches
             * the parent RedbagEntity's id.
             */
            private int giftId;
            private String giftTitle;
            private int giftType;
            private int goldType;
            /**
             * hide is an int code, while hideTime is typed Object and null until set.
             */
            private int hide;
            private Object hideTime;
            private int id;
            /**
             * isMax is an int, not a boolean, so any int is stored. Readers compare it with a
             * number rather than using it directly as a condition.
             */
            private int isMax;
            private int linkGiftId;
            private int partyId;
            /**
             * playerFaceUrl, playerUid and playerUname describe a second party beside the author
             * fields. They are stored independently of those fields, with no format check on the
             * String ones.
             */
            private String playerFaceUrl;
            private int playerUid;
            private String playerUname;
            private long releaseTime;
            private int tradeId;

            /**
             * Like every setter in DoneListEntity, this overwrites the field without validation.
             */
            public void setAuthorFaceUrl(String authorFaceUrl) {
                this.authorFaceUrl = authorFaceUrl;
            }

            public void setAuthorUid(int authorUid) {
                this.authorUid = authorUid;
            }

            public void setAuthorUname(String authorUname) {
                this.authorUname = authorUname;
            }

            public void setBizCode(String bizCode) {
                this.bizCode = bizCode;
            }

            public void setBizId(int bizId) {
                this.bizId = bizId;
            }

            public void setBizName(String bizName) {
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

            /**
             * Like every getter in DoneListEntity, this returns the stored field unchanged.
             */
            public String getAuthorFaceUrl() {
                return authorFaceUrl;
            }

            public int getAuthorUid() {
                return authorUid;
            }

            public String getAuthorUname() {
                return authorUname;
            }

            public String getBizCode() {
                return bizCode;
            }

            public int getBizId() {
                return bizId;
            }

            public String getBizName() {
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

            /**
             * Returns the raw int; a value never set reads as 0.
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

            /**
             * tradeId here is independent of the parent's tradeId and quitTraedId, and no equality
             * between them is checked.
             */
            public int getTradeId() {
                return tradeId;
            }
        }
    }
}
