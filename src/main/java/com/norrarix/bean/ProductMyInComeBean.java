/*
 * Holds a personal income summary: recent and total_income amounts, a status string, and a list of
 * IncomesEntity records, each describing one holding with cost, fee, rate, expected and actual
 * income and dates. All access goes through plain getters and setters with no validation, and
 * unset fields keep Java defaults. IncomesEntity matches ProductIncomeBean.BuysEntity field for
 * field, except that actualincome is a double.
 */
package com.norrarix.bean;

import java.util.List;

public class ProductMyInComeBean {
    private double recent;
    private String status;
    /**
     * Stored as given; it is not recomputed from the incomes list, so the two can disagree.
     */
    private double total_income;
    /**
     * Null until setIncomes is called; the list is held and returned by reference.
     */
    private List<IncomesEntity> incomes;

    public List<IncomesEntity> getIncomes() {
        return incomes;
    }

    public double getRecent() {
        return recent;
    }

    public String getStatus() {
        return status;
    }

    public double getTotal_income() {
        return total_income;
    }

    public void setIncomes(List<IncomesEntity> incomes) {
        this.incomes = incomes;
    }

    public void setRecent(double recent) {
        this.recent = recent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_income(double total_income) {
        this.total_income = total_income;
    }

    /**
     * Static nested, so entries can be built without an enclosing ProductMyInComeBean.
     */
    public static class IncomesEntity {
        /**
         * A primitive double, so an absent value reads as 0.0 and cannot be told apart from a real
         * zero.
         */
        private double actualincome;
        private int amount;
        private long c_time;
        private double cost;
        private String enddate;
        private String expired;
        private int expires;
        private double fee;
        private int id;
        /**
         * A stored int, not derived from enddate or expires inside this class.
         */
        private int leftdays;
        private String name;
        /**
         * Object, so it can hold any value or null; check its type before use.
         */
        private Object note;
        /**
         * preincome and actualincome are held side by side; no difference or ratio is computed
         * here.
         */
        private double preincome;
        private double rate;
        private long u_time;
        private int uid;
        private int wealthId;

        public double getActualincome() {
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

        public void setActualincome(double actualincome) {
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
