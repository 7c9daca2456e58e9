/*
 * Holds a result status, a message and a list of gift records as plain mutable fields, each with
 * one setter and one getter and no checks or derived values. Each GiftsEntity row carries author
 * and player identities, links to a party, trade and gift, three long timestamps and several int
 * state values. Whatever a caller sets is returned unchanged, so any rules about ranges or allowed
 * states live in the code that fills or reads these objects.
 */
package com.norrarix.bean;

import java.util.List;

public class LastDyanmicAwardBean {

    /**
     * status and msg start as null, and no code here compares or interprets them, so callers must
     * check them themselves.
     */
    private String status;
    private String msg;
    /**
     * Starts as null rather than as an empty list until setGifts is called, so readers must
     * null-check before iterating.
     */
    private List<GiftsEntity> gifts;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that list show up
     * in getGifts.
     */
    public void setGifts(List<GiftsEntity> gifts) {
        this.gifts = gifts;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing elements through it changes this
     * bean's content.
     */
    public List<GiftsEntity> getGifts() {
        return gifts;
    }

    /**
     * Static nested class, so instances can be created without an enclosing LastDyanmicAwardBean.
     */
    public static class GiftsEntity {

        /**
         * The identifiers are int and capped at 2,147,483,647. MyDynamicBean stores authorUid as a
         * long, so copying a value from there to here needs a narrowing cast that can change the
         * value.
         */
        private int id;
        private int authorUid;
        private String authorUname;
        private String authorFaceUrl;
        private int playerUid;
        private String playerUname;
        private String playerFaceUrl;
        private int partyId;
        private int tradeId;
        private int giftId;
        private String giftTitle;
        private int bizId;
        /**
         * bizCode, bizName and hideTime are typed Object, so their getters carry no type
         * information. Callers must test with instanceof or cast, and a wrong cast throws
         * ClassCastException.
         */
        private Object bizCode;
        private Object bizName;
        /**
         * isMax and hide are plain ints with no range check, so any int can be stored, not only 0
         * or 1.
         */
        private int isMax;
        /**
         * The three times are longs that start at 0. Nothing here orders them, so for example
         * endTime can be set below releaseTime without error.
         */
        private long releaseTime;
        private long endTime;
        private long doneTime;
        private int doneState;
        /**
         * doneGold is an int, so arithmetic on it wraps silently past the limit: adding 1 to
         * 2,147,483,647 gives -2,147,483,648.
         */
        private int doneGold;
        private int linkGiftId;
        private int hide;
        private Object hideTime;
        private int giftType;

        public void setId(int id) {
            this.id = id;
        }

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setAuthorUname(String authorUname) {
            this.authorUname = authorUname;
        }

        public void setAuthorFaceUrl(String authorFaceUrl) {
            this.authorFaceUrl = authorFaceUrl;
        }

        public void setPlayerUid(int playerUid) {
            this.playerUid = playerUid;
        }

        public void setPlayerUname(String playerUname) {
            this.playerUname = playerUname;
        }

        public void setPlayerFaceUrl(String playerFaceUrl) {
            this.playerFaceUrl = playerFaceUrl;
        }

        public void setPartyId(int partyId) {
            this.partyId = partyId;
        }

        public void setTradeId(int tradeId) {
            this.tradeId = tradeId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public void setGiftTitle(String giftTitle) {
            this.giftTitle = giftTitle;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setBizCode(Object bizCode) {
            this.bizCode = bizCode;
        }

        public void setBizName(Object bizName) {
            this.bizName = bizName;
        }

        public void setIsMax(int isMax) {
            this.isMax = isMax;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setDoneTime(long doneTime) {
            this.doneTime = doneTime;
        }

        public void setDoneState(int doneState) {
            this.doneState = doneState;
        }

        public void setDoneGold(int doneGold) {
            this.doneGold = doneGold;
        }

        public void setLinkGiftId(int linkGiftId) {
            this.linkGiftId = linkGiftId;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setHideTime(Object hideTime) {
            this.hideTime = hideTime;
        }

        public void setGiftType(int giftType) {
            this.giftType = giftType;
        }

        public int getId() {
            return id;
        }

        public int getAuthorUid() {
            return authorUid;
        }

        public String getAuthorUname() {
            return authorUname;
        }

        public String getAuthorFaceUrl() {
            return authorFaceUrl;
        }

        public int getPlayerUid() {
            return playerUid;
        }

        public String getPlayerUname() {
            return playerUname;
        }

        public String getPlayerFaceUrl() {
            return playerFaceUrl;
        }

        public int getPartyId() {
            return partyId;
        }

        public int getTradeId() {
            return tradeId;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getGiftTitle() {
            return giftTitle;
        }

        public int getBizId() {
            return bizId;
        }

        public Object getBizCode() {
            return bizCode;
        }

        public Object getBizName() {
            return bizName;
        }

        public int getIsMax() {
            return isMax;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getDoneTime() {
            return doneTime;
        }

        public int getDoneState() {
            return doneState;
        }

        public int getDoneGold() {
            return doneGold;
        }

        public int getLinkGiftId() {
            return linkGiftId;
        }

        public int getHide() {
            return hide;
        }

        public Object getHideTime() {
            return hideTime;
        }

        public int getGiftType() {
            return giftType;
        }
    }
}
