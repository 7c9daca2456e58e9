/*
 * Models a response with a status string, a money amount and one nested redbag record that carries
 * a list of done-list entries, arranged as outer bean, RedbagEntity and DoneListEntity. Each
 * method only reads or writes one field, so values pass through unchanged and no relation among
 * amounts, counts or times is enforced. The nested record and list are held by reference, so
 * everything reached through the getters is shared with whoever set it. Its nested types share
 * names with those in EMRedDetailBean but are distinct classes with a partly different set of
 * fields.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * New instances have money at 0.0 and status and redbag at null; equality falls back to Object
 * identity since no equals is declared.
 */
public class EMRedGroupRcvredBean {

    private RedbagEntity redbag;
    private String status;
    /**
     * money is a double and exists only on this outer bean, not on EMRedDetailBean; binary
     * rounding applies, so 1.1 * 3 evaluates to 3.3000000000000003.
     */
    private double money;

    public double getMoney() {
        return money;
    }

    /**
     * Returns null when setRedbag was never called, so callers reaching into the nested record
     * need a null check first.
     */
    public RedbagEntity getRedbag() {
        return redbag;
    }

    public String getStatus() {
        return status;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setRedbag(RedbagEntity redbag) {
        this.redbag = redbag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A static nested class separate from EMRedDetailBean.RedbagEntity despite the shared name; an
     * instance of one cannot be passed where the other is expected, and it is built without an
     * outer instance.
     */
    public static class RedbagEntity {

        /**
         * authorUid is an int, so a long uid such as the one in DynamicBean must be narrowed to
         * fit, keeping only its low 32 bits.
         */
        private int authorUid;
        private String authorUname;
        /**
         * goldPre, goldBalance, quitGold, goldTotal and goldDone are doubles with no check on sign
         * or on how they relate to one another.
         */
        private double goldPre;
        private int startMinute;
        private long startTime;
        private int giftType;
        private int grabType;
        private String bizCode;
        private int partyId;
        private String authorFaceUrl;
        private int giftDoState;
        private double goldBalance;
        private int bizId;
        /**
         * giftAmount, quitAmount and doneAmount are independent ints; nothing stops doneAmount
         * from exceeding giftAmount.
         */
        private int giftAmount;
        private int quitAmount;
        private double quitGold;
        private int myRecState;
        private String bizName;
        private double goldTotal;
        private String giftTitle;
        private int recOid;
        private int limitDays;
        private long releaseTime;
        private int doneAmount;
        private int id;
        /**
         * quitTime is typed Object, unlike the long startTime, endTime and releaseTime, so it may
         * hold any type or null and must be tested before use.
         */
        private Object quitTime;
        private String recOname;
        private int giftState;
        private int recOtype;
        /**
         * quitTraedId is an int kept apart from tradeId; the two are never compared or copied into
         * each other here.
         */
        private int quitTraedId;
        private double goldDone;
        /**
         * recOface is an Object here but a String in EMRedDetailBean.RedbagEntity, so logic shared
         * between the two must handle the wider type.
         */
        private Object recOface;
        private long endTime;
        /**
         * Null by default, and whatever list setDoneList received is kept as that same reference.
         */
        private List<DoneListEntity> doneList;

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

        /**
         * Hands back the stored list reference, so changes made through it affect this entity, and
         * it is null when nothing was set.
         */
        public List<DoneListEntity> getDoneList() {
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

        /**
         * Returns the raw Object; using it as a number or string needs an instanceof check, since
         * a wrong cast throws ClassCastException.
         */
        public Object getQuitTime() {
            return quitTime;
        }

        public int getQuitTraedId() {
            return quitTraedId;
        }

        /**
         * Returns the stored Object unchanged, which may be a String, any other type or null.
         */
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

        /**
         * Reading tradeId before its declaration is legal because a field's scope is the entire
         * class body.
         */
        public int getTradeId() {
            return tradeId;
        }

        /**
         * Declared after its getter, tradeId still starts at 0 like the other int fields.
         */
        private int tradeId;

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

        /**
         * No copy is made, so the caller and this entity share one list, and a later add by either
         * is seen by both.
         */
        public void setDoneList(List<DoneListEntity> doneList) {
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

        /**
         * Stores any Object unchanged; the field keeps the exact runtime type passed in.
         */
        public void setQuitTime(Object quitTime) {
            this.quitTime = quitTime;
        }

        public void setQuitTraedId(int quitTraedId) {
            this.quitTraedId = quitTraedId;
        }

        /**
         * Accepts any Object, so a non-string value set here is returned as it is by getRecOface.
         */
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
         * One entry of the done list; unlike EMRedDetailBean's DoneListEntity it has no goldType
         * field, so mapping between the two loses or lacks that value.
         */
        public static class DoneListEntity {

            private int playerUid;
            private int giftType;
            private int doneState;
            private long doneTime;
            private String bizCode;
            private long releaseTime;
            private int linkGiftId;
            private String playerUname;
            private int authorUid;
            /**
             * hide and isMax are ints, so every int value is kept as given with no restriction to
             * two states.
             */
            private int hide;
            private int isMax;
            /**
             * doneGold is a double, so a sum of doneGold across entries is subject to rounding:
             * 0.7 + 0.1 gives 0.7999999999999999.
             */
            private double doneGold;
            private String playerFaceUrl;
            private String authorFaceUrl;
            /**
             * This entry's tradeId is independent of the RedbagEntity's tradeId and quitTraedId
             * fields.
             */
            private int tradeId;
            private int id;
            private String authorUname;
            private int bizId;
            private int partyId;
            private String bizName;
            /**
             * giftId and linkGiftId are plain ints with no check that either matches an id
             * elsewhere in the tree.
             */
            private int giftId;
            private String giftTitle;
            private long endTime;
            /**
             * hideTime is an Object, so it can hold any value or null; nothing here converts it to
             * a time type.
             */
            private Object hideTime;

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

            public int getHide() {
                return hide;
            }

            /**
             * Returns the Object as stored, leaving any cast and its ClassCastException risk to
             * the caller.
             */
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

            public void setHide(int hide) {
                this.hide = hide;
            }

            /**
             * Accepts any object or null without conversion.
             */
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
    }
}
