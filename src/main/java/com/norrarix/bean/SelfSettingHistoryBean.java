/*
 * Carries a list of history records together with a status string. Each record is a flat set of
 * fields stored and returned unchanged by paired setters and getters. No method validates input or
 * computes values, so every getter returns exactly what its setter last received. Unset fields
 * read as null for String, Object and List types and as 0 for numeric ones. The outer bean and
 * HistoryEntity share only the list reference.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * Does not implement Serializable, so Java serialization of this bean throws
 * NotSerializableException, unlike SelfOrderBean.
 */
public class SelfSettingHistoryBean {
    /**
     * Null until setHistory is called; the list reference is stored and returned without copying,
     * so changes through either side are shared.
     */
    private List<HistoryEntity> history;

    private String status;

    public void setHistory(List<HistoryEntity> history) {
        this.history = history;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<HistoryEntity> getHistory() {
        return history;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Static nested, created without an outer instance and holding no link back to it.
     */
    public static class HistoryEntity {
        private String bizCode;
        private int bizId;
        private String bizName;
        private Object doneNote;
        /**
         * A long, so it holds values beyond the int range of 2147483647; no unit or conversion is
         * applied here.
         */
        private long doneTime;
        /**
         * gold, goldTz, money and moneyo are independent doubles with binary rounding; no method
         * derives any of them from another.
         */
        private double gold;
        private double goldTz;
        /**
         * Unlike the int ids elsewhere in this package, this id is a long. Narrowing it with (int)
         * keeps only the low 32 bits, so 4294967297L becomes 1.
         */
        private long id;
        /**
         * Object-typed fields such as linkId, lockState and payNo accept any value and default to
         * null, so callers must check the type before casting.
         */
        private Object linkId;
        private Object lockDoTime;
        private Object lockState;
        private double money;
        private double moneyo;
        private Object nickName;
        private Object payAccountNo;
        private Object payBank;
        /**
         * int codes such as payChannel, tradeType and tradeTypePic default to 0, which cannot be
         * told apart from an explicit 0.
         */
        private int payChannel;
        private int payId;
        private Object payNo;
        private Object picId;
        private String recordTitle;
        private int tradeType;
        private int tradeTypePic;
        /**
         * tuserId and uid are separate int fields; neither is derived from the other.
         */
        private int tuserId;
        private String tuserName;
        private int uid;

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public void setDoneNote(Object doneNote) {
            this.doneNote = doneNote;
        }

        public void setDoneTime(long doneTime) {
            this.doneTime = doneTime;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public void setGoldTz(double goldTz) {
            this.goldTz = goldTz;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLinkId(Object linkId) {
            this.linkId = linkId;
        }

        public void setLockDoTime(Object lockDoTime) {
            this.lockDoTime = lockDoTime;
        }

        public void setLockState(Object lockState) {
            this.lockState = lockState;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setMoneyo(double moneyo) {
            this.moneyo = moneyo;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public void setPayAccountNo(Object payAccountNo) {
            this.payAccountNo = payAccountNo;
        }

        public void setPayBank(Object payBank) {
            this.payBank = payBank;
        }

        public void setPayChannel(int payChannel) {
            this.payChannel = payChannel;
        }

        public void setPayId(int payId) {
            this.payId = payId;
        }

        public void setPayNo(Object payNo) {
            this.payNo = payNo;
        }

        public void setPicId(Object picId) {
            this.picId = picId;
        }

        public void setRecordTitle(String recordTitle) {
            this.recordTitle = recordTitle;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public void setTradeTypePic(int tradeTypePic) {
            this.tradeTypePic = tradeTypePic;
        }

        public void setTuserId(int tuserId) {
            this.tuserId = tuserId;
        }

        public void setTuserName(String tuserName) {
            this.tuserName = tuserName;
        }

        public void setUid(int uid) {
            this.uid = uid;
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

        public Object getDoneNote() {
            return doneNote;
        }

        public long getDoneTime() {
            return doneTime;
        }

        public double getGold() {
            return gold;
        }

        public double getGoldTz() {
            return goldTz;
        }

        /**
         * Returns the long id; callers storing it in an int lose the high bits.
         */
        public long getId() {
            return id;
        }

        public Object getLinkId() {
            return linkId;
        }

        public Object getLockDoTime() {
            return lockDoTime;
        }

        public Object getLockState() {
            return lockState;
        }

        public double getMoney() {
            return money;
        }

        public double getMoneyo() {
            return moneyo;
        }

        public Object getNickName() {
            return nickName;
        }

        public Object getPayAccountNo() {
            return payAccountNo;
        }

        public Object getPayBank() {
            return payBank;
        }

        public int getPayChannel() {
            return payChannel;
        }

        public int getPayId() {
            return payId;
        }

        public Object getPayNo() {
            return payNo;
        }

        public Object getPicId() {
            return picId;
        }

        public String getRecordTitle() {
            return recordTitle;
        }

        public int getTradeType() {
            return tradeType;
        }

        public int getTradeTypePic() {
            return tradeTypePic;
        }

        public int getTuserId() {
            return tuserId;
        }

        public String getTuserName() {
            return tuserName;
        }

        /**
         * Returns the stored uid, or 0 if setUid was never called.
         */
        public int getUid() {
            return uid;
        }
    }
}
