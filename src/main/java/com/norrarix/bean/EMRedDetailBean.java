/*
 * Models a response made of a status string and one nested redbag record, which in turn holds a
 * list of done-list entries, nested as outer bean, RedbagEntity and DoneListEntity. Every method
 * is a plain getter or setter, so the bean enforces no relation between its numbers, such as
 * counts adding up or a start time preceding an end time. Data goes in only through setters and
 * comes out only through getters. The nested objects and the list are held by reference, so a
 * caller who builds or reads the tree shares those objects with it.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * An instance starts with both status and redbag at null, and since equals and hashCode are
 * inherited from Object, two beans with the same contents still compare unequal.
 */
public class EMRedDetailBean {

    /**
     * Null until setRedbag is called, so a chain such as getRedbag().getDoneList() throws
     * NullPointerException on a bean whose redbag was never set.
     */
    private RedbagEntity redbag;
    private String status;

    public RedbagEntity getRedbag() {
        return redbag;
    }

    public String getStatus() {
        return status;
    }

    public void setRedbag(RedbagEntity redbag) {
        this.redbag = redbag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Being a static nested class, RedbagEntity holds no hidden link to an outer bean and can be
     * built on its own as new EMRedDetailBean.RedbagEntity(). It is a different type from the
     * RedbagEntity nested in EMRedGroupRcvredBean, so one cannot be assigned to the other.
     */
    public static class RedbagEntity {

        /**
         * authorUid is an int, unlike the long uid of DynamicBean, so copying a uid into it needs
         * a narrowing cast that drops the high 32 bits.
         */
        private int authorUid;
        private String authorUname;
        /**
         * goldPre and the other gold amounts are doubles; a sum such as 0.1 + 0.2 comes out as
         * 0.30000000000000004, so totals built from goldDone or goldBalance should not be checked
         * with ==.
         */
        private double goldPre;
        /**
         * startMinute is an int while startTime, endTime and releaseTime are longs; nothing here
         * ties them together or requires startTime to be at most endTime.
         */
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
         * giftAmount, quitAmount and doneAmount are independent ints: setting giftAmount to 5,
         * doneAmount to 3 and quitAmount to 4 is accepted even though 3 + 4 exceeds 5.
         */
        private int giftAmount;
        private int quitAmount;
        private double quitGold;
        /**
         * myRecState, giftDoState and giftState are plain ints, so any int, including a negative
         * one, is stored without a range check.
         */
        private int myRecState;
        private String bizName;
        private double goldTotal;
        private int doneAmount;
        private String giftTitle;
        /**
         * goldType exists in this RedbagEntity but not in the one nested in EMRedGroupRcvredBean,
         * so code moving data between the two has nowhere to put it.
         */
        private int goldType;
        private int recOid;
        private int recOtype;
        private int limitDays;
        /**
         * recOface is a String here, whereas the matching field in
         * EMRedGroupRcvredBean.RedbagEntity is an Object.
         */
        private String recOface;
        private int giftState;
        private double goldDone;
        private long endTime;
        /**
         * Holds whatever list reference setDoneList was given, or null if it was never called; no
         * empty list is created by default.
         */
        private List<DoneListEntity> doneList;
        private int id;
        private String recOname;
        private long releaseTime;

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
         * Returns the stored list itself, not a copy, so adding to or clearing the returned list
         * changes what later calls see; callers must check for null before iterating.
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

        public String getRecOface() {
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
         * Reads tradeId, which is declared below this method; Java field scope covers the whole
         * class body, so the order of declaration does not matter for methods.
         */
        public int getTradeId() {
            return tradeId;
        }

        /**
         * Like every other field, tradeId starts at 0 on a new instance, whatever its place among
         * the members.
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
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list show through getDoneList; passing null is accepted.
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

        public void setRecOface(String recOface) {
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
         * Each entry of the redbag's done list; as a static nested class it is created as new
         * EMRedDetailBean.RedbagEntity.DoneListEntity() with no outer instance needed.
         */
        public static class DoneListEntity {

            private int playerUid;
            private int goldType;
            private int giftType;
            private int doneState;
            private long doneTime;
            private String bizCode;
            private long releaseTime;
            private int linkGiftId;
            private String playerUname;
            private int authorUid;
            private int hide;
            /**
             * hide and isMax are ints rather than booleans, so any int is accepted and a caller
             * testing them must choose its own comparison.
             */
            private int isMax;
            /**
             * doneGold is a double, so a sum over the list can differ from the expected decimal
             * total in its last digits: adding 0.1 ten times gives 0.9999999999999999.
             */
            private double doneGold;
            private String playerFaceUrl;
            private int id;
            private String authorUname;
            /**
             * tradeId in this entry is separate from the redbag's own tradeId; setting one never
             * changes the other.
             */
            private int tradeId;
            private String authorFaceUrl;
            private int bizId;
            private int partyId;
            private String bizName;
            /**
             * giftId and linkGiftId are separate ints with no check that either matches the id of
             * the redbag that holds the entry.
             */
            private int giftId;
            private String giftTitle;
            private long endTime;
            /**
             * hideTime is typed Object, so it can hold a value of any type or null and carries no
             * type information for callers.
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

            public int getGoldType() {
                return goldType;
            }

            public int getHide() {
                return hide;
            }

            /**
             * Returns the Object as stored; a caller needing a number or text must test it with
             * instanceof before casting, or a ClassCastException results.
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

            public void setGoldType(int goldType) {
                this.goldType = goldType;
            }

            public void setHide(int hide) {
                this.hide = hide;
            }

            /**
             * Accepts any object, including null, with no conversion, so the runtime type seen
             * later is exactly the one passed here.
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
