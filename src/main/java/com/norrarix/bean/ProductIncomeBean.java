/*
 * Holds an income summary as mutable state: amounts for gold, income, invest, recent and rmb, a
 * status string, and a list of BuysEntity purchase records. Setters store values as given with no
 * checks and no derived totals, and unset fields keep Java defaults, 0.0 for amounts and null for
 * status and buys. Unlike ProductEntity, it does not implement Serializable.
 */
package com.norrarix.bean;

import java.util.List;

public class ProductIncomeBean {
    /**
     * Held and returned by reference, null until set; income and invest are not recomputed as sums
     * over these entries.
     */
    private List<BuysEntity> buys;
    /**
     * All summary amounts are doubles, so a decimal value such as 0.1 is held as a binary
     * approximation, and exact money arithmetic needs rounding by the caller.
     */
    private double gold;
    private double income;
    private double invest;
    private double recent;
    private double rmb;
    /**
     * A plain String; this class defines no allowed status values.
     */
    private String status;

    public List<BuysEntity> getBuys() {
        return buys;
    }

    public double getGold() {
        return gold;
    }

    public double getIncome() {
        return income;
    }

    public double getInvest() {
        return invest;
    }

    public double getRecent() {
        return recent;
    }

    public double getRmb() {
        return rmb;
    }

    public String getStatus() {
        return status;
    }

    public void setBuys(List<BuysEntity> buys) {
        this.buys = buys;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setInvest(double invest) {
        this.invest = invest;
    }

    public void setRecent(double recent) {
        this.recent = recent;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so entries exist apart from any ProductIncomeBean; its fields match
     * ProductMyInComeBean.IncomesEntity except that actualincome is Object here and double there.
     */
    public static class BuysEntity {
        /**
         * Object, so it stays null when absent and must be type-checked and cast before any
         * arithmetic, unlike the double in IncomesEntity.
         */
        private Object actualincome;
        private int amount;
        /**
         * c_time and u_time are longs that carry no unit or time zone inside this class.
         */
        private long c_time;
        private double cost;
        /**
         * enddate and expired are Strings, so comparing dates means parsing them; expires and
         * leftdays are separate ints that are not recomputed from them.
         */
        private String enddate;
        private String expired;
        private int expires;
        private double fee;
        private int id;
        private int leftdays;
        private String name;
        private Object note;
        /**
         * preincome, cost, fee and rate are stored side by side; no income is computed from them
         * here.
         */
        private double preincome;
        private double rate;
        private long u_time;
        private int uid;
        private int wealthId;

        public Object getActualincome() {
            return actualincome;
        }

        public int getAmount() {
            return amount;
        }

        public long getC_time() {
            return c_time;
        }

        public double getCost() {
            return cost;
        }

        public String getEnddate() {
            return enddate;
        }

        public String getExpired() {
            return expired;
        }

        public int getExpires() {
            return expires;
        }

        public double getFee() {
            return fee;
        }

        public int getId() {
            return id;
        }

        public int getLeftdays() {
            return leftdays;
        }

        public String getName() {
            return name;
        }

        public Object getNote() {
            return note;
        }

        public double getPreincome() {
            return preincome;
        }

        public double getRate() {
            return rate;
        }

        public long getU_time() {
            return u_time;
        }

        public int getUid() {
            return uid;
        }

        public int getWealthId() {
            return wealthId;
        }

        public void setActualincome(Object actualincome) {
            this.actualincome = actualincome;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setC_time(long c_time) {
            this.c_time = c_time;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public void setExpires(int expires) {
            this.expires = expires;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLeftdays(int leftdays) {
            this.leftdays = leftdays;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public void setPreincome(double preincome) {
            this.preincome = preincome;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setU_time(long u_time) {
            this.u_time = u_time;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setWealthId(int wealthId) {
            this.wealthId = wealthId;
        }
    }
}
