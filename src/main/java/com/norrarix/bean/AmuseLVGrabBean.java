/*
 * Holds a money amount, a status string and one RedbagEntity, which in turn holds a list of
 * DoneListEntity records, each carrying its own player and author fields. The three levels share
 * nothing but references: AmuseLVGrabBean points at its RedbagEntity, which points at its
 * doneList. Every member is a plain field with a setter and getter that store and return the value
 * unchanged, so no totals, balances or states are derived or checked here. Several fields are
 * typed as Object, so their contents are whatever a caller put there.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseLVGrabBean {


    /**
     * A double, so an amount like 0.1 is held only approximately. Display code has to round it, or
     * convert to BigDecimal before doing arithmetic.
     */
    private double money;


    /**
     * Null until setRedbag is called. getRedbag returns that same instance, so edits made through
     * it change this bean's data.
     */
    private RedbagEntity redbag;
    private String status;

    public void setMoney(double money) {
        this.money = money;
    }

    public void setRedbag(RedbagEntity redbag) {
        this.redbag = redbag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getMoney() {
        return money;
    }

    public RedbagEntity getRedbag() {
        return redbag;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Static nested, so it can be created on its own. Until set, its ints default to 0, doubles to
     * 0.0, longs to 0 and references to null.
     */
    public static class RedbagEntity {
        /**
         * startMinute is an int stored separately from startTime, releaseTime and endTime, which
         * are longs. No accessor converts between them or keeps them in step.
         */
        private int startMinute;
        private int authorUid;
        private String giftTitle;
        private int grabType;
        private int recOid;
        private int doneAmount;
        /**
         * giftAmount, doneAmount and quitAmount are stored independently. Setting 10, 7 and 5 is
         * accepted as is, because no accessor compares them.
         */
        private int giftAmount;
        private long releaseTime;
        private int partyId;
        private int bizId;
        /**
         * giftDoState, giftState, myRecState and grabType are raw ints with no range check, so any
         * int, including negatives, is stored and returned unchanged.
         */
        private int giftDoState;
        /**
         * quitGold, goldBalance, goldTotal, goldDone and goldPre are separate doubles with no
         * derivation between them. goldBalance is not recomputed when goldTotal or goldDone
         * changes, so a caller that updates one must update the others itself.
         */
        private double quitGold;
        private double goldBalance;
        private int myRecState;
        private String authorUname;
        private int recOtype;
        private double goldTotal;
        private int limitDays;
        /**
         * Typed as Object, like recOface, bizName and bizCode below, so the getter's result needs
         * an instanceof check before any cast. A wrong cast throws ClassCastException at the
         * caller.
         */
        private Object recOname;
        private double goldDone;
        private int giftState;
        private int id;
        private double goldPre;
        private int tradeId;
        private long startTime;
        private String authorFaceUrl;
        private int quitAmount;
        private Object recOface;
        private long endTime;
        private Object bizName;
        private int giftType;
        private Object bizCode;

        /**
         * Null until setDoneList runs. The list is stored and returned by reference, so adding to
         * the returned list changes this RedbagEntity too. An empty list is kept as empty rather
         * than turned into null.
         */
        private List<DoneListEntity> doneList;

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
        }

        public void setGrabType(int grabType) {
            this.grabType = grabType;
        }

        public void setRecOid(int recOid) {
            this.recOid = recOid;
        }

        public void setDoneAmount(int doneAmount) {
            this.doneAmount = doneAmount;
        }

        public void setGiftAmount(int giftAmount) {
            this.giftAmount = giftAmount;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setPartyId(int partyId) {
            this.partyId = partyId;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setGiftDoState(int giftDoState) {
            this.giftDoState = giftDoState;
        }

        public void setQuitGold(double quitGold) {
            this.quitGold = quitGold;
        }

        public void setGoldBalance(double goldBalance) {
            this.goldBalance = goldBalance;
        }

        public void setMyRecState(int myRecState) {
            this.myRecState = myRecState;
        }

        public void setAuthorUname(String authorUname) {
            this.authorUname = authorUname;
        }

        public void setRecOtype(int recOtype) {
            this.recOtype = recOtype;
        }

        public void setGoldTotal(double goldTotal) {
            this.goldTotal = goldTotal;
        }

        public void setLimitDays(int limitDays) {
            this.limitDays = limitDays;
        }

        public void setRecOname(Object recOname) {
            this.recOname = recOname;
        }

        public void setGoldDone(double goldDone) {
            this.goldDone = goldDone;
        }

        public void setGiftState(int giftState) {
            this.giftState = giftState;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGoldPre(double goldPre) {
            this.goldPre = goldPre;
        }

        public void setTradeId(int tradeId) {
            this.tradeId = tradeId;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setAuthorFaceUrl(String authorFaceUrl) {
            this.authorFaceUrl = authorFaceUrl;
        }

        public void setQuitAmount(int quitAmount) {
            this.quitAmount = quitAmount;
        }

        public void setRecOface(Object recOface) {
            this.recOface = recOface;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setBizName(Object bizName) {
            this.bizName = bizName;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public void setBizCode(Object bizCode) {
            this.bizCode = bizCode;
        }

        public void setDoneList(List<DoneListEntity> doneList) {
            this.doneList = doneList;
        }

        public int getStartMinute() {
            return startMinute;
        }

        public int getAuthorUid() {
            return authorUid;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public int getGrabType() {
            return grabType;
        }

        public int getRecOid() {
            return recOid;
        }

        public int getDoneAmount() {
            return doneAmount;
        }

        public int getGiftAmount() {
            return giftAmount;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public int getPartyId() {
            return partyId;
        }

        public int getBizId() {
            return bizId;
        }

        public int getGiftDoState() {
            return giftDoState;
        }

        public double getQuitGold() {
            return quitGold;
        }

        public double getGoldBalance() {
            return goldBalance;
        }

        public int getMyRecState() {
            return myRecState;
        }

        public String getAuthorUname() {
            return authorUname;
        }

        public int getRecOtype() {
            return recOtype;
        }

        public double getGoldTotal() {
            return goldTotal;
        }

        public int getLimitDays() {
            return limitDays;
        }

        public Object getRecOname() {
            return recOname;
        }

        public double getGoldDone() {
            return goldDone;
        }

        public int getGiftState() {
            return giftState;
        }

        public int getId() {
            return id;
        }

        public double getGoldPre() {
            return goldPre;
        }

        public int getTradeId() {
            return tradeId;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getAuthorFaceUrl() {
            return authorFaceUrl;
        }

        public int getQuitAmount() {
            return quitAmount;
        }

        public Object getRecOface() {
            return recOface;
        }

        public long getEndTime() {
            return endTime;
        }

        public Object getBizName() {
            return bizName;
        }

        public int getGiftType() {
            return giftType;
        }

        public Object getBizCode() {
            return bizCode;
        }

        public List<DoneListEntity> getDoneList() {
            return doneList;
        }

        /**
         * Nested static inside RedbagEntity, so it needs no RedbagEntity instance to exist. Each
         * entry keeps its own author, gift and party fields instead of reading them from the
         * enclosing record, so the two copies can differ.
         */
        public static class DoneListEntity {
            private int id;
            /**
             * doneGold is a double per entry, so summing entries accumulates floating-point error:
             * three entries of 0.1 added in a loop give 0.30000000000000004.
             */
            private double doneGold;
            private String playerUname;
            private Object bizCode;
            private int tradeId;
            private String authorUname;
            /**
             * isMax and hide are ints rather than booleans, so values other than 0 and 1 are
             * stored unchanged. Code testing them has to compare with the value it expects rather
             * than assume two states.
             */
            private int isMax;
            private String giftTitle;
            private String authorFaceUrl;
            /**
             * playerUid, authorUid and the other id fields are ints, so values above 2147483647
             * cannot be held. A caller passing a long must narrow it, which can wrap to a negative
             * number.
             */
            private int playerUid;
            private int linkGiftId;
            private int authorUid;
            private int giftId;
            /**
             * releaseTime, endTime and doneTime are longs that default to 0 when unset, so a 0
             * read back can mean either a real zero or a value never set.
             */
            private long releaseTime;
            private int partyId;
            private String playerFaceUrl;
            private long endTime;
            private long doneTime;
            private int hide;
            private Object bizName;
            private int giftType;
            /**
             * hideTime is an Object, unlike the long time fields around it, so it can hold null, a
             * number or any other type. Readers must check it before using it as a time.
             */
            private Object hideTime;
            /**
             * doneState is an int with no range check; setDoneState stores any value passed.
             */
            private int doneState;

            public void setId(int id) {
                this.id = id;
            }

            public void setDoneGold(double doneGold) {
                this.doneGold = doneGold;
            }

            public void setPlayerUname(String playerUname) {
                this.playerUname = playerUname;
            }

            public void setBizCode(Object bizCode) {
                this.bizCode = bizCode;
            }

            public void setTradeId(int tradeId) {
                this.tradeId = tradeId;
            }

            public void setAuthorUname(String authorUname) {
                this.authorUname = authorUname;
            }

            public void setIsMax(int isMax) {
                this.isMax = isMax;
            }

            public void setGiftTitle(String giftTitle) {
                this.giftTitle = giftTitle;
            }

            public void setAuthorFaceUrl(String authorFaceUrl) {
                this.authorFaceUrl = authorFaceUrl;
            }

            public void setPlayerUid(int playerUid) {
                this.playerUid = playerUid;
            }

            public void setLinkGiftId(int linkGiftId) {
                this.linkGiftId = linkGiftId;
            }

            public void setAuthorUid(int authorUid) {
                this.authorUid = authorUid;
            }

            public void setGiftId(int giftId) {
                this.giftId = giftId;
            }

            public void setReleaseTime(long releaseTime) {
                this.releaseTime = releaseTime;
            }

            public void setPartyId(int partyId) {
                this.partyId = partyId;
            }

            public void setPlayerFaceUrl(String playerFaceUrl) {
                this.playerFaceUrl = playerFaceUrl;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setDoneTime(long doneTime) {
                this.doneTime = doneTime;
            }

            public void setHide(int hide) {
                this.hide = hide;
            }

            public void setBizName(Object bizName) {
                this.bizName = bizName;
            }

            public void setGiftType(int giftType) {
                this.giftType = giftType;
            }

            public void setHideTime(Object hideTime) {
                this.hideTime = hideTime;
            }

            public void setDoneState(int doneState) {
                this.doneState = doneState;
            }

            public int getId() {
                return id;
            }

            public double getDoneGold() {
                return doneGold;
            }

            public String getPlayerUname() {
                return playerUname;
            }

            public Object getBizCode() {
                return bizCode;
            }

            public int getTradeId() {
                return tradeId;
            }

            public String getAuthorUname() {
                return authorUname;
            }

            /**
             * Returns the stored int as is; for example, setIsMax(2) followed by getIsMax() yields
             * 2.
             */
            public int getIsMax() {
                return isMax;
            }

            public String getGiftTitle() {
                return giftTitle;
            }

            public String getAuthorFaceUrl() {
                return authorFaceUrl;
            }

            public int getPlayerUid() {
                return playerUid;
            }

            public int getLinkGiftId() {
                return linkGiftId;
            }

            public int getAuthorUid() {
                return authorUid;
            }

            public int getGiftId() {
                return giftId;
            }

            public long getReleaseTime() {
                return releaseTime;
            }

            public int getPartyId() {
                return partyId;
            }

            public String getPlayerFaceUrl() {
                return playerFaceUrl;
            }

            public long getEndTime() {
                return endTime;
            }

            public long getDoneTime() {
                return doneTime;
            }

            public int getHide() {
                return hide;
            }

            public Object getBizName() {
                return bizName;
            }

            public int getGiftType() {
                return giftType;
            }

            public Object getHideTime() {
                return hideTime;
            }

            public int getDoneState() {
                return doneState;
            }
        }
    }
}
