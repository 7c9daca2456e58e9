/*
 * Mutable holder of a payment result with a getter and setter for each field and no logic of its
 * own.
 */
package com.norrarix.bean;

/**
 * PayResultBean:支付结果
 */
public class PayResultBean {

    /**
     * Public as well as having accessors, so it can be changed without going through setGoldType;
     * it is zero until assigned.
     */
    public int goldType;
    private int count;
    private int index;
    /**
     * A double, so amounts carry binary rounding and are not exact decimal values.
     */
    private double money;
    private String note;
    private String status;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGoldType() {
        return goldType;
    }

    public void setGoldType(int goldType) {
        this.goldType = goldType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
