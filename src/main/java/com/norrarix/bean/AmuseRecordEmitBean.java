/*
 * Carries a summary header (an int des, a user name and face URL, a String status and a double
 * sum) plus a list of SendgiftsEntity rows with ids, payment and gold details, gift details, times
 * and counters. Every setter stores its argument unchanged and every getter returns the stored
 * field, so sum is never recomputed from the rows and the two can disagree. An instance starts
 * with zeros and nulls and is filled through setters before being read.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseRecordEmitBean {

    private int des;
    private String uname;
    private String faceUrl;
    private String status;
    /**
     * sum is a stored double, not a total computed from sendgifts: it keeps whatever value setSum
     * last gave it, or 0.0 if setSum was never called, whatever the rows hold.
     */
    private double sum;
    /**
     * getSendgifts returns this same list reference, so it is null until setSendgifts runs, and
     * later edits to the passed list show through the bean.
     */
    private List<SendgiftsEntity> sendgifts;

    public void setDes(int des) {
        this.des = des;
    }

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

    public void setSendgifts(List<SendgiftsEntity> sendgifts) {
        this.sendgifts = sendgifts;
    }

    public int getDes() {
        return des;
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

    public List<SendgiftsEntity> getSendgifts() {
        return sendgifts;
    }

    /**
     * As a static nested class, rows can be built with new AmuseRecordEmitBean.SendgiftsEntity()
     * on their own. It shares field names with AmuseRecordBean.RecordsEntity but adds payState and
     * goldType and uses String and long where that class uses Object.
     */
    public static class SendgiftsEntity {

        private int authorUid;
        private String authorUname;
        private String authorFaceUrl;
        private int id;
        private int partyId;
        /**
         * bizCode and bizName are Strings here, while AmuseRecordBean.RecordsEntity holds the same
         * names as Object, so copying a value across needs a cast or conversion.
         */
        private String bizCode;
        private int bizId;
        private String bizName;
        private int tradeId;
        /**
         * payState and goldType are plain ints stored without any range check; goldType also
         * appears in AmuseRecordReceiveBean.GiftrecsEntity.
         */
        private int payState;
        private int goldType;
        /**
         * Gold amounts are doubles subject to binary floating-point rounding, and no method ties
         * goldTotal, goldBalance, goldDone, quitGold or goldPre to one another, so any combination
         * is stored as given.
         */
        private double goldTotal;
        private double goldBalance;
        private long releaseTime;
        private int hide;
        /**
         * hideTime is a primitive long, unlike the Object in AmuseRecordBean.RecordsEntity, so it
         * can never be null: an unset value reads as 0, the same as an explicit 0.
         */
        private long hideTime;
        private int giftType;
        private int linkGiftId;
        private String giftTitle;
        private int giftAmount;
        private int giftState;
        private int doneAmount;
        private double goldDone;
        private int sendType;
        private int grabType;
        /**
         * lastRecTime follows the same rule, so a missing time and 0 look alike.
         */
        private long lastRecTime;
        private int recOid;
        /**
         * recOface and recOname are Strings that stay null until set, while recOid and recOtype
         * beside them are ints that default to 0.
         */
        private String recOface;
        private String recOname;
        private int recOtype;
        private int limitDays;
        /**
         * startTime and endTime are stored independently: nothing requires endTime to be at or
         * after startTime, and startMinute is a separate int not derived from either.
         */
        private long startTime;
        private long endTime;
        private int startMinute;
        private double quitGold;
        /**
         * quitAmount is a separate counter; it is not checked against giftAmount or doneAmount.
         */
        private int quitAmount;
        private double goldPre;

        public void setAuthorUid(int authorUid) {
            this.authorUid = authorUid;
        }

        public void setAuthorUname(String authorUname) {
            this.authorUname = authorUname;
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

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public void setGoldType(int goldType) {
            this.goldType = goldType;
        }

        public void setGoldTotal(double goldTotal) {
            this.goldTotal = goldTotal;
        }

        public void setGoldBalance(double goldBalance) {
            this.goldBalance = goldBalance;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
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

        public void setGiftAmount(int giftAmount) {
            this.giftAmount = giftAmount;
        }

        public void setGiftState(int giftState) {
            this.giftState = giftState;
        }

        public void setDoneAmount(int doneAmount) {
            this.doneAmount = doneAmount;
        }

        public void setGoldDone(double goldDone) {
            this.goldDone = goldDone;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public void setGrabType(int grabType) {
            this.grabType = grabType;
        }

        public void setLastRecTime(long lastRecTime) {
            this.lastRecTime = lastRecTime;
        }

        public void setRecOid(int recOid) {
            this.recOid = recOid;
        }

        public void setRecOface(String recOface) {
            this.recOface = recOface;
        }

        public void setRecOname(String recOname) {
            this.recOname = recOname;
        }

        public void setRecOtype(int recOtype) {
            this.recOtype = recOtype;
        }

        public void setLimitDays(int limitDays) {
            this.limitDays = limitDays;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public void setQuitGold(double quitGold) {
            this.quitGold = quitGold;
        }

        public void setQuitAmount(int quitAmount) {
            this.quitAmount = quitAmount;
        }

        public void setGoldPre(double goldPre) {
            this.goldPre = goldPre;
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

        public int getId() {
            return id;
        }

        public int getPartyId() {
            return partyId;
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

        public int getPayState() {
            return payState;
        }

        public int getGoldType() {
            return goldType;
        }

        public double getGoldTotal() {
            return goldTotal;
        }

        public double getGoldBalance() {
            return goldBalance;
        }

        public long getReleaseTime() {
            return releaseTime;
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

        public int getGiftAmount() {
            return giftAmount;
        }

        public int getGiftState() {
            return giftState;
        }

        public int getDoneAmount() {
            return doneAmount;
        }

        public double getGoldDone() {
            return goldDone;
        }

        public int getSendType() {
            return sendType;
        }

        public int getGrabType() {
            return grabType;
        }

        public long getLastRecTime() {
            return lastRecTime;
        }

        public int getRecOid() {
            return recOid;
        }

        public String getRecOface() {
            return recOface;
        }

        public String getRecOname() {
            return recOname;
        }

        public int getRecOtype() {
            return recOtype;
        }

        public int getLimitDays() {
            return limitDays;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getStartMinute() {
            return startMinute;
        }

        public double getQuitGold() {
            return quitGold;
        }

        public int getQuitAmount() {
            return quitAmount;
        }

        public double getGoldPre() {
            return goldPre;
        }
    }
}
