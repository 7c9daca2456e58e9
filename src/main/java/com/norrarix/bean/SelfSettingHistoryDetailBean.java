/*
 * Holds one history record as a status string plus a nested HistoryBean, with field names matching
 * the keys of the sample JSON in the javadoc below. Every member is a plain field with a getter
 * that returns it and a setter that overwrites it. Nothing is checked, converted or derived, so
 * whatever a caller or deserializer writes is exactly what later reads return. Primitive fields
 * start at 0 and reference fields start at null, so an absent key and an explicit zero read the
 * same.
 */
package com.norrarix.bean;

public class SelfSettingHistoryDetailBean {

    /**
     * history : {"payNo":"656009417450962944","bizCode":null,"picId":null,"doneTime":1450083508000,"payChannel":4,"tradeTypePic":4001,"lockState":"DONE","bizId":0,"recordTitle":"金币付款给金币余额","bizName":null,"goldTz":0.0000,"tuserId":5,"uid":-1,"id":656009417880776704,"tradeType":1006,"linkId":5,"lockDoTime":1450083508717,"payBank":"金币","money":0.0000,"doneNote":"成功","gold":-1.0000,"moneyo":0.0000,"payId":10}
     * status : success
     */

    private HistoryBean history;
    /**
     * The sample carries "success" here; nothing in this class compares it, so any check of the
     * outcome is left to callers of getStatus.
     */
    private String status;

    /**
     * Returns null until setHistory is called, so callers must test it before reading any record
     * field.
     */
    public HistoryBean getHistory() {
        return history;
    }

    public String getStatus() {
        return status;
    }

    public void setHistory(HistoryBean history) {
        this.history = history;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One record's fields. payNo is a String, so an 18-digit value like 656009417450962944 keeps
     * every digit without numeric parsing. nickName, payAccountNo and tuserName have no sample
     * entry and stay null unless set.
     */
    public static class HistoryBean {
        /**
         * payNo : 656009417450962944
         * bizCode : null
         * picId : null
         * doneTime : 1450083508000
         * payChannel : 4
         * tradeTypePic : 4001
         * lockState : DONE
         * bizId : 0
         * recordTitle : 金币付款给金币余额
         * bizName : null
         * goldTz : 0.0
         * tuserId : 5
         * uid : -1
         * id : 656009417880776704
         * tradeType : 1006
         * linkId : 5
         * lockDoTime : 1450083508717
         * payBank : 金币
         * money : 0.0
         * doneNote : 成功
         * gold : -1.0
         * moneyo : 0.0
         * payId : 10
         */

        private String payNo;
        /**
         * A String, so the null seen in the sample fits. picId below is typed Object instead and
         * accepts any value.
         */
        private String bizCode;
        private String nickName;
        /**
         * Object because the sample only showed null, so no concrete type is fixed here; callers
         * must check with instanceof or cast before use.
         */
        private Object picId;
        /**
         * Values such as 1450083508000 need a long, being far above the int limit of 2147483647.
         */
        private long doneTime;
        private int payChannel;
        private int tradeTypePic;
        private String payAccountNo;
        private String lockState;
        private int bizId;
        private String recordTitle;
        private String bizName;
        private double goldTz;
        private int tuserId;
        /**
         * The sample holds -1 here, so negative values occur; the int stores them as given.
         */
        private int uid;
        /**
         * A long: the sample id 656009417880776704 is about 6.6e17, which cannot fit in an int.
         */
        private long id;
        private int tradeType;
        private int linkId;
        private String tuserName;
        /**
         * A long for the same range reason as doneTime; nothing here links the two values.
         */
        private long lockDoTime;
        private String payBank;
        /**
         * money, gold and moneyo are doubles, so decimal amounts such as the sample's 0.0000 are
         * held in binary floating point. The sample gold of -1.0 shows that signed values occur.
         */
        private double money;
        private String doneNote;
        private double gold;
        private double moneyo;
        private int payId;

        public String getPayNo() {
            return payNo;
        }

        public String getBizCode() {
            return bizCode;
        }

        public String getNickName() {
            return nickName;
        }

        public Object getPicId() {
            return picId;
        }

        /**
         * Returns 0 rather than failing when no time was set.
         */
        public long getDoneTime() {
            return doneTime;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public int getTradeTypePic() {
            return tradeTypePic;
        }

        public String getPayAccountNo() {
            return payAccountNo;
        }

        public String getLockState() {
            return lockState;
        }

        public int getBizId() {
            return bizId;
        }

        public String getRecordTitle() {
            return recordTitle;
        }

        public String getBizName() {
            return bizName;
        }

        public double getGoldTz() {
            return goldTz;
        }

        public int getTuserId() {
            return tuserId;
        }

        public int getUid() {
            return uid;
        }

        public long getId() {
            return id;
        }

        public int getTradeType() {
            return tradeType;
        }

        public int getLinkId() {
            return linkId;
        }

        public String getTuserName() {
            return tuserName;
        }

        public long getLockDoTime() {
            return lockDoTime;
        }

        public String getPayBank() {
            return payBank;
        }

        public double getMoney() {
            return money;
        }

        public String getDoneNote() {
            return doneNote;
        }

        public double getGold() {
            return gold;
        }

        public double getMoneyo() {
            return moneyo;
        }

        public int getPayId() {
            return payId;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPicId(Object picId) {
            this.picId = picId;
        }

        public void setDoneTime(long doneTime) {
            this.doneTime = doneTime;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public void setTradeTypePic(int tradeTypePic) {
            this.tradeTypePic = tradeTypePic;
        }

        public void setPayAccountNo(String payAccountNo) {
            this.payAccountNo = payAccountNo;
        }

        public void setLockState(String lockState) {
            this.lockState = lockState;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setRecordTitle(String recordTitle) {
            this.recordTitle = recordTitle;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public void setGoldTz(double goldTz) {
            this.goldTz = goldTz;
        }

        public void setTuserId(int tuserId) {
            this.tuserId = tuserId;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Takes a long to match the field; an int argument widens without loss.
         */
        public void setId(long id) {
            this.id = id;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public void setLinkId(int linkId) {
            this.linkId = linkId;
        }

        public void setTuserName(String tuserName) {
            this.tuserName = tuserName;
        }

        public void setLockDoTime(long lockDoTime) {
            this.lockDoTime = lockDoTime;
        }

        public void setPayBank(String payBank) {
            this.payBank = payBank;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setDoneNote(String doneNote) {
            this.doneNote = doneNote;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public void setMoneyo(double moneyo) {
            this.moneyo = moneyo;
        }

        /**
         * Like every setter in this class, stores the value with no range check, so zero or
         * negative payId is kept as given.
         */
        public void setPayId(int payId) {
            this.payId = payId;
        }
    }
}
