/*
 * Carries a receiver summary (a user name, a face URL, a String status and a double sum) plus a
 * list of GiftrecsEntity rows. Each row names an author and a player and records gift, gold and
 * completion details with their times. Every setter stores its argument unchanged and every getter
 * returns the stored field, so nothing is checked or computed and sum is not derived from the
 * rows.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseRecordReceiveBean {

    private String uname;
    private String faceUrl;
    private String status;
    /**
     * sum keeps only what setSum stores; for example, two rows with doneGold 1.5 and 2.0 do not
     * make sum 3.5 unless a caller sets it so.
     */
    private double sum;
    /**
     * getGiftrecs returns this same list reference, so it is null until setGiftrecs runs, and
     * edits to the list show through the bean.
     */
    private List<GiftrecsEntity> giftrecs;

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setGiftrecs(List<GiftrecsEntity> giftrecs) {
        this.giftrecs = giftrecs;
    }

    public String getUname() {
        return uname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getStatus() {
        return status;
    }

    public double getSum() {
        return sum;
    }

    public List<GiftrecsEntity> getGiftrecs() {
        return giftrecs;
    }

    /**
     * A static nested row type that can be built without an outer instance. Unlike the sender
     * rows, it carries both an author and a player identity, plus a separate giftId alongside
     * linkGiftId.
     */
    public static class GiftrecsEntity {

        private int authorUid;
        private String authorUname;
        /**
         * giftId and linkGiftId are separate ints; setting one does not change the other.
         */
        private int giftId;
        private String authorFaceUrl;
        private int id;
        private int partyId;
        /**
         * playerUid, playerFaceUrl and playerUname are set one by one, and nothing keeps them
         * matching each other or the author fields.
         */
        private int playerUid;
        private String playerFaceUrl;
        private String playerUname;
        private String bizCode;
        private int bizId;
        private String bizName;
        private int tradeId;
        private int goldType;
        /**
         * doneState, doneTime and doneGold are stored independently, so a row may hold a doneTime
         * or doneGold even when doneState is 0; when unset, the long and double read as 0 and 0.0.
         */
        private int doneState;
        private long doneTime;
        /**
         * doneGold is a double, so totals built from it are subject to binary floating-point
         * rounding.
         */
        private double doneGold;
        private long releaseTime;
        private long endTime;
        private int hide;
        /**
         * hideTime, like endTime above, is a primitive long, so an absent value cannot be null and
         * reads as 0, indistinguishable from a real 0.
         */
        private long hideTime;
        private int giftType;
        private int linkGiftId;
        private String giftTitle;
        /**
         * isMax is an int, not a boolean, so any int is accepted and returned unchanged; a reader
         * decides which values count.
         */
        private int isMax;

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setAuthorUname(String authorUname) {
            this.authorUname = authorUname;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setAuthorFaceUrl(String authorFaceUrl) {
            this.authorFaceUrl = authorFaceUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPartyId(int partyId) {
            this.partyId = partyId;
        }

        public void setPlayerUid(int playerUid) {
            this.playerUid = playerUid;
        }

        public void setPlayerFaceUrl(String playerFaceUrl) {
            this.playerFaceUrl = playerFaceUrl;
        }

        public void setPlayerUname(String playerUname) {
            this.playerUname = playerUname;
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

        public void setTradeId(int tradeId) {
            this.tradeId = tradeId;
        }

        public void setGoldType(int goldType) {
            this.goldType = goldType;
        }

        public void setDoneState(int doneState) {
            this.doneState = doneState;
        }

        public void setDoneTime(long doneTime) {
            this.doneTime = doneTime;
        }

        public void setDoneGold(double doneGold) {
            this.doneGold = doneGold;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setHideTime(long hideTime) {
            this.hideTime = hideTime;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public void setLinkGiftId(int linkGiftId) {
            this.linkGiftId = linkGiftId;
        }

        public void setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
        }

        public void setIsMax(int isMax) {
            this.isMax = isMax;
        }

        public int getAuthorUid() {
            return authorUid;
        }

        public String getAuthorUname() {
            return authorUname;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getAuthorFaceUrl() {
            return authorFaceUrl;
        }

        public int getId() {
            return id;
        }

        public int getPartyId() {
            return partyId;
        }

        public int getPlayerUid() {
            return playerUid;
        }

        public String getPlayerFaceUrl() {
            return playerFaceUrl;
        }

        public String getPlayerUname() {
            return playerUname;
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

        public int getTradeId() {
            return tradeId;
        }

        public int getGoldType() {
            return goldType;
        }

        public int getDoneState() {
            return doneState;
        }

        public long getDoneTime() {
            return doneTime;
        }

        public double getDoneGold() {
            return doneGold;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getHide() {
            return hide;
        }

        public long getHideTime() {
            return hideTime;
        }

        public int getGiftType() {
            return giftType;
        }

        public int getLinkGiftId() {
            return linkGiftId;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public int getIsMax() {
            return isMax;
        }
    }
}
