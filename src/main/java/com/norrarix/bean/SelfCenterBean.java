/*
 * Stores six double values and two strings, set and read through plain accessors with no
 * computation. total_gold and total_rmb are stored values, not sums this class works out from the
 * other fields, so they need not agree with gold or rmb.
 */
package com.norrarix.bean;

/**
 * 个人中心返回数据Bean
 */

public class SelfCenterBean {


    private double gold;
    private double goldTz;
    private double invest;
    /**
     * money is a String, unlike the double fields beside it, so arithmetic needs
     * Double.parseDouble first. That call throws NumberFormatException on non-numeric text and
     * NullPointerException when money was never set.
     */
    private String money;
    private double rmb;
    private String status;
    private double total_gold;
    private double total_rmb;

    public double getGold() {
        return gold;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public double getGoldTz() {
        return goldTz;
    }

    public void setGoldTz(double goldTz) {
        this.goldTz = goldTz;
    }

    public double getInvest() {
        return invest;
    }

    public void setInvest(double invest) {
        this.invest = invest;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public double getRmb() {
        return rmb;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Underscored field names carry into the accessor names, giving getTotal_gold rather than
     * getTotalGold.
     */
    public double getTotal_gold() {
        return total_gold;
    }

    public void setTotal_gold(double total_gold) {
        this.total_gold = total_gold;
    }

    public double getTotal_rmb() {
        return total_rmb;
    }

    public void setTotal_rmb(double total_rmb) {
        this.total_rmb = total_rmb;
    }
}
