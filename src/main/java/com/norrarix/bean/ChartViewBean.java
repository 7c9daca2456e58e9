/*
 * Holds a status string and a list of DayAssetsEntity rows as plain mutable data, each field
 * reached through a getter and a setter that return or assign it unchanged. Each row carries an
 * id, a uid, a trade_type, two long timestamps, three string date parts and eighteen double
 * amounts. These doubles fall into initial, in, out and final groups, and only the initial and
 * final groups include a cost value. No method computes, validates or reconciles these values, so
 * any relation among them must be kept by whatever fills the row.
 */
package com.norrarix.bean;

import java.util.List;

public class ChartViewBean {

    private String status;
    /**
     * Null until setDayAssets is called; the setter keeps the caller's list reference, not a copy.
     */
    private List<DayAssetsEntity> dayAssets;

    public String getStatus() {
        return status;
    }

    public List<DayAssetsEntity> getDayAssets() {
        return dayAssets;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDayAssets(List<DayAssetsEntity> dayAssets) {
        this.dayAssets = dayAssets;
    }

    /**
     * Static nested row type whose field and accessor names keep their underscores, for example
     * getC_time and setInitial_money_lock.
     */
    public static class DayAssetsEntity {

        /**
         * Both c_time and u_time are longs with no unit conversion here; the date also appears as
         * the separate strings sday, smonth and syear, and nothing keeps the two forms in
         * agreement.
         */
        private long c_time;
        /**
         * final_cost and initial_cost have no lock counterpart, unlike the gold and money amounts
         * in each group.
         */
        private double final_cost;
        private double final_gold;
        private double final_gold_lock;
        private double final_money;
        private double final_money_lock;
        private int id;
        /**
         * The in and out groups have gold and money amounts with lock variants but no cost value.
         */
        private double in_gold;
        private double in_gold_lock;
        private double in_money;
        private double in_money_lock;
        private double initial_cost;
        private double initial_gold;
        private double initial_gold_lock;
        private double initial_money;
        private double initial_money_lock;
        private double out_gold;
        private double out_gold_lock;
        private double out_money;
        private double out_money_lock;
        /**
         * Strings rather than numbers, so if rows are ordered by these fields the comparison is
         * textual: under String.compareTo, "10" comes before "9".
         */
        private String sday;
        private String smonth;
        private String syear;
        /**
         * Stored as a plain int; no constant set or check in this class limits its range.
         */
        private int trade_type;
        private long u_time;
        private int uid;

        public long getC_time() {
            return c_time;
        }

        public double getFinal_cost() {
            return final_cost;
        }

        public double getFinal_gold() {
            return final_gold;
        }

        public double getFinal_gold_lock() {
            return final_gold_lock;
        }

        public double getFinal_money() {
            return final_money;
        }

        public double getFinal_money_lock() {
            return final_money_lock;
        }

        public int getId() {
            return id;
        }

        public double getIn_gold() {
            return in_gold;
        }

        public double getIn_gold_lock() {
            return in_gold_lock;
        }

        public double getIn_money() {
            return in_money;
        }

        public double getIn_money_lock() {
            return in_money_lock;
        }

        public double getInitial_cost() {
            return initial_cost;
        }

        public double getInitial_gold() {
            return initial_gold;
        }

        public double getInitial_gold_lock() {
            return initial_gold_lock;
        }

        public double getInitial_money() {
            return initial_money;
        }

        public double getInitial_money_lock() {
            return initial_money_lock;
        }

        public double getOut_gold() {
            return out_gold;
        }

        public double getOut_gold_lock() {
            return out_gold_lock;
        }

        public double getOut_money() {
            return out_money;
        }

        public double getOut_money_lock() {
            return out_money_lock;
        }

        public String getSday() {
            return sday;
        }

        public String getSmonth() {
            return smonth;
        }

        public String getSyear() {
            return syear;
        }

        public int getTrade_type() {
            return trade_type;
        }

        public long getU_time() {
            return u_time;
        }

        public int getUid() {
            return uid;
        }

        /**
         * Stores the value as given; no check ties it to u_time or to the string date fields.
         */
        public void setC_time(long c_time) {
            this.c_time = c_time;
        }

        public void setFinal_cost(double final_cost) {
            this.final_cost = final_cost;
        }

        public void setFinal_gold(double final_gold) {
            this.final_gold = final_gold;
        }

        public void setFinal_gold_lock(double final_gold_lock) {
            this.final_gold_lock = final_gold_lock;
        }

        public void setFinal_money(double final_money) {
            this.final_money = final_money;
        }

        public void setFinal_money_lock(double final_money_lock) {
            this.final_money_lock = final_money_lock;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIn_gold(double in_gold) {
            this.in_gold = in_gold;
        }

        public void setIn_gold_lock(double in_gold_lock) {
            this.in_gold_lock = in_gold_lock;
        }

        public void setIn_money(double in_money) {
            this.in_money = in_money;
        }

        public void setIn_money_lock(double in_money_lock) {
            this.in_money_lock = in_money_lock;
        }

        public void setInitial_cost(double initial_cost) {
            this.initial_cost = initial_cost;
        }

        public void setInitial_gold(double initial_gold) {
            this.initial_gold = initial_gold;
        }

        public void setInitial_gold_lock(double initial_gold_lock) {
            this.initial_gold_lock = initial_gold_lock;
        }

        public void setInitial_money(double initial_money) {
            this.initial_money = initial_money;
        }

        public void setInitial_money_lock(double initial_money_lock) {
            this.initial_money_lock = initial_money_lock;
        }

        public void setOut_gold(double out_gold) {
            this.out_gold = out_gold;
        }

        public void setOut_gold_lock(double out_gold_lock) {
            this.out_gold_lock = out_gold_lock;
        }

        public void setOut_money(double out_money) {
            this.out_money = out_money;
        }

        public void setOut_money_lock(double out_money_lock) {
            this.out_money_lock = out_money_lock;
        }

        public void setSday(String sday) {
            this.sday = sday;
        }

        public void setSmonth(String smonth) {
            this.smonth = smonth;
        }

        public void setSyear(String syear) {
            this.syear = syear;
        }

        public void setTrade_type(int trade_type) {
            this.trade_type = trade_type;
        }

        public void setU_time(long u_time) {
            this.u_time = u_time;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
