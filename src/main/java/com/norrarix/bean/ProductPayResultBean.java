/*
 * Holds one result made of a status string and a single BuyEntity record. Values go in through
 * setters and come back unchanged through getters, with no checks, conversions or derived values.
 * BuyEntity is a static nested class, so it can be built on its own and passed to setBuy before or
 * after setStatus; no call order is needed. Any field left unset keeps the Java default: null for
 * buy and for the String and Object fields, and 0 or 0.0 for the numbers.
 */
package com.norrarix.bean;

public class ProductPayResultBean {

    /**
     * Stores the reference given to setBuy, and getBuy returns that same object. Changes made
     * later through the BuyEntity's setters are therefore seen by everyone holding this result.
     */
    private BuyEntity buy;
    private String status;

    public void setBuy(BuyEntity buy) {
        this.buy = buy;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BuyEntity getBuy() {
        return buy;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Flat record whose setters store their argument without checks and whose getters return the
     * stored value. Setting a field twice keeps only the last value.
     */
    public static class BuyEntity {

        /**
         * actualincome and note are typed Object, so they accept any value including null. Callers
         * of getActualincome or getNote must test the runtime type before casting, or the cast
         * throws ClassCastException.
         */
        private Object actualincome;
        /**
         * amount, leftdays, uid and wealthId are primitive ints, so a value never set reads as 0
         * and cannot be told apart from a real 0.
         */
        private int amount;
        /**
         * c_time and u_time are kept as the long given, with no unit conversion or range check
         * here.
         */
        private long c_time;
        /**
         * enddate and expired are plain Strings that are never parsed, so their format is whatever
         * the setter received.
         */
        private String enddate;
        private String expired;
        /**
         * fee, preincome, price and rate are binary doubles: a decimal such as 0.1 is held as the
         * nearest double, so sums a caller builds from them can differ slightly from decimal
         * arithmetic.
         */
        private double fee;
        private String id;
        private int leftdays;
        private String name;
        private Object note;
        private double preincome;
        private double price;
        private double rate;
        private long u_time;
        private int uid;
        private int wealthId;

        public void setActualincome(Object actualincome) {
            this.actualincome = actualincome;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setC_time(long c_time) {
            this.c_time = c_time;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setId(String id) {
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

        public void setPrice(double price) {
            this.price = price;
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

        public Object getActualincome() {
            return actualincome;
        }

        public int getAmount() {
            return amount;
        }

        public long getC_time() {
            return c_time;
        }

        public String getEnddate() {
            return enddate;
        }

        public String getExpired() {
            return expired;
        }

        public double getFee() {
            return fee;
        }

        public String getId() {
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

        public double getPrice() {
            return price;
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
    }
}
