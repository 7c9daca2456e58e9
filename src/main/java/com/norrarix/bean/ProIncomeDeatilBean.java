/*
 * Wraps one nested record together with a status string; the record holds amounts, rates, dates
 * and ids through plain getters and setters. Nothing is computed or validated here. Values such as
 * preincome, fee and leftdays are stored exactly as given, and any relation between them is up to
 * the code that fills them. Unset references are null and unset numbers are zero.
 */
package com.norrarix.bean;

public class ProIncomeDeatilBean {

    /**
     * Null until setBuy is called; getBuy returns the same instance that was set, so edits made
     * through it are shared.
     */
    private BuyEntity buy;
    private String status;

    public BuyEntity getBuy() {
        return buy;
    }

    public void setBuy(BuyEntity buy) {
        this.buy = buy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so instances need no enclosing ProIncomeDeatilBean.
     */
    public static class BuyEntity {

        /**
         * Typed as Object while preincome is double, so the two cannot be compared without first
         * checking and converting this one.
         */
        private Object actualincome;
        private int amount;
        /**
         * c_time and u_time are long, and their accessor names keep the underscore, so JavaBeans
         * introspection reports the properties as c_time and u_time.
         */
        private long c_time;
        private double cost;
        /**
         * enddate and expired are strings while expires and leftdays are ints; nothing here keeps
         * these values consistent with each other.
         */
        private String enddate;
        private String expired;
        private int expires;
        private double fee;
        private int id;
        private int leftdays;
        private String name;
        private Object note;
        private double preincome;
        /**
         * rate and the money fields are double, so a rate such as 0.07 is stored as the nearest
         * binary value, not exactly.
         */
        private double rate;
        private long u_time;
        private int uid;
        private int wealthId;

        public Object getActualincome() {
            return actualincome;
        }

        public void setActualincome(Object actualincome) {
            this.actualincome = actualincome;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public long getC_time() {
            return c_time;
        }

        public void setC_time(long c_time) {
            this.c_time = c_time;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public String getExpired() {
            return expired;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public int getExpires() {
            return expires;
        }

        public void setExpires(int expires) {
            this.expires = expires;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLeftdays() {
            return leftdays;
        }

        public void setLeftdays(int leftdays) {
            this.leftdays = leftdays;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public double getPreincome() {
            return preincome;
        }

        public void setPreincome(double preincome) {
            this.preincome = preincome;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public long getU_time() {
            return u_time;
        }

        public void setU_time(long u_time) {
            this.u_time = u_time;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getWealthId() {
            return wealthId;
        }

        public void setWealthId(int wealthId) {
            this.wealthId = wealthId;
        }
    }
}
