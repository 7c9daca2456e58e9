/*
 * Holds a main listing as mutable state: amounts for gold, income, invest, price and rmb, a status
 * string, one TopEntity, and a list of WealthsEntity entries. TopEntity and WealthsEntity declare
 * the same sixteen fields with the same types, yet stay distinct classes, so one cannot stand in
 * for the other and copying between them goes field by field. Every setter stores its value
 * unchecked, and unset fields keep Java defaults: 0 for numbers and null for status, top and
 * wealths.
 */
package com.norrarix.bean;

import java.util.List;

public class ProductMainBean {
    private double gold;
    private double income;
    private double invest;
    /**
     * A single double at the summary level; the nested entries carry rate and feerate but no price
     * field of their own.
     */
    private double price;
    private double rmb;
    private String status;
    /**
     * Null until setTop is called, so callers must check it before using its getters.
     */
    private TopEntity top;
    /**
     * Stored and returned by reference; nothing here links its entries to top.
     */
    private List<WealthsEntity> wealths;

    public double getGold() {
        return gold;
    }

    public double getIncome() {
        return income;
    }

    public double getInvest() {
        return invest;
    }

    public double getPrice() {
        return price;
    }

    public double getRmb() {
        return rmb;
    }

    public String getStatus() {
        return status;
    }

    public TopEntity getTop() {
        return top;
    }

    public List<WealthsEntity> getWealths() {
        return wealths;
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

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTop(TopEntity top) {
        this.top = top;
    }

    public void setWealths(List<WealthsEntity> wealths) {
        this.wealths = wealths;
    }

    /**
     * Field-for-field twin of WealthsEntity, so adding or retyping a field in one leaves the other
     * untouched, and code that treats both alike has to be changed in both places.
     */
    public static class TopEntity {
        private int buyers;
        private long c_time;
        private int expires;
        /**
         * feerate and rate are doubles with no range checks; a value such as 0.05 is stored as its
         * nearest binary double.
         */
        private double feerate;
        private int id;
        /**
         * lastbuydate, start, c_time and u_time are longs; this class fixes no unit for them.
         */
        private long lastbuydate;
        /**
         * minbuy and maxbuy are independent ints; nothing here enforces minbuy <= maxbuy or checks
         * any amount against them.
         */
        private int maxbuy;
        private int minbuy;
        private String name;
        private double rate;
        /**
         * risk and type are free Strings with no fixed set of values in this class.
         */
        private String risk;
        /**
         * sold, total and buyers are each set separately; no invariant such as sold <= total is
         * kept.
         */
        private int sold;
        private long start;
        private int total;
        private String type;
        private long u_time;

        public int getBuyers() {
            return buyers;
        }

        public long getC_time() {
            return c_time;
        }

        public int getExpires() {
            return expires;
        }

        public double getFeerate() {
            return feerate;
        }

        public int getId() {
            return id;
        }

        public long getLastbuydate() {
            return lastbuydate;
        }

        public int getMaxbuy() {
            return maxbuy;
        }

        public int getMinbuy() {
            return minbuy;
        }

        public String getName() {
            return name;
        }

        public double getRate() {
            return rate;
        }

        public String getRisk() {
            return risk;
        }

        public int getSold() {
            return sold;
        }

        public long getStart() {
            return start;
        }

        public int getTotal() {
            return total;
        }

        public String getType() {
            return type;
        }

        public long getU_time() {
            return u_time;
        }

        public void setBuyers(int buyers) {
            this.buyers = buyers;
        }

        public void setC_time(long c_time) {
            this.c_time = c_time;
        }

        public void setExpires(int expires) {
            this.expires = expires;
        }

        public void setFeerate(double feerate) {
            this.feerate = feerate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastbuydate(long lastbuydate) {
            this.lastbuydate = lastbuydate;
        }

        public void setMaxbuy(int maxbuy) {
            this.maxbuy = maxbuy;
        }

        public void setMinbuy(int minbuy) {
            this.minbuy = minbuy;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        public void setSold(int sold) {
            this.sold = sold;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setU_time(long u_time) {
            this.u_time = u_time;
        }
    }

    /**
     * Element type of wealths, with the same fields and defaults as TopEntity but a separate
     * class.
     */
    public static class WealthsEntity {
        private int buyers;
        private long c_time;
        private int expires;
        private double feerate;
        private int id;
        private long lastbuydate;
        /**
         * As in TopEntity, the buy limits are plain ints that are stored without any check against
         * each other.
         */
        private int maxbuy;
        private int minbuy;
        private String name;
        private double rate;
        private String risk;
        /**
         * Stored as given; it is not decremented from total or tied to buyers here.
         */
        private int sold;
        private long start;
        private int total;
        private String type;
        private long u_time;

        public int getBuyers() {
            return buyers;
        }

        public long getC_time() {
            return c_time;
        }

        public int getExpires() {
            return expires;
        }

        public double getFeerate() {
            return feerate;
        }

        public int getId() {
            return id;
        }

        public long getLastbuydate() {
            return lastbuydate;
        }

        public int getMaxbuy() {
            return maxbuy;
        }

        public int getMinbuy() {
            return minbuy;
        }

        public String getName() {
            return name;
        }

        public double getRate() {
            return rate;
        }

        public String getRisk() {
            return risk;
        }

        public int getSold() {
            return sold;
        }

        public long getStart() {
            return start;
        }

        public int getTotal() {
            return total;
        }

        public String getType() {
            return type;
        }

        public long getU_time() {
            return u_time;
        }

        public void setBuyers(int buyers) {
            this.buyers = buyers;
        }

        public void setC_time(long c_time) {
            this.c_time = c_time;
        }

        public void setExpires(int expires) {
            this.expires = expires;
        }

        public void setFeerate(double feerate) {
            this.feerate = feerate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastbuydate(long lastbuydate) {
            this.lastbuydate = lastbuydate;
        }

        public void setMaxbuy(int maxbuy) {
            this.maxbuy = maxbuy;
        }

        public void setMinbuy(int minbuy) {
            this.minbuy = minbuy;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        public void setSold(int sold) {
            this.sold = sold;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setU_time(long u_time) {
            this.u_time = u_time;
        }
    }
}
