/*
 * Wraps a status string, a message and one LotteryBean holding seven double amounts, each exposed
 * through a plain setter and getter with no checks or computation.
 */
package com.norrarix.bean;

public class MLint {

    private String status;
    private String msg;
    /**
     * Stays null until setLottery is called, so chaining getLottery() into a getter on a bean that
     * never received one throws NullPointerException.
     */
    private LotteryBean lottery;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setLottery(LotteryBean lottery) {
        this.lottery = lottery;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public LotteryBean getLottery() {
        return lottery;
    }

    /**
     * Static nested class, so it can be built on its own without an MLint.
     */
    public static class LotteryBean {

        /**
         * All seven amounts are doubles starting at 0.0. Binary floating point cannot hold most
         * decimals exactly; for example, 0.1 + 0.2 yields 0.30000000000000004. Sums or equality
         * tests on these values therefore need rounding or a tolerance.
         */
        private double accountGold;
        private double accountGoldTz;
        private double payTotal;
        private double usedTz;
        private double payGold;
        private double payTz;
        private double maxTz;

        public void setAccountGold(double accountGold) {
            this.accountGold = accountGold;
        }

        public void setAccountGoldTz(double accountGoldTz) {
            this.accountGoldTz = accountGoldTz;
        }

        public void setPayTotal(double payTotal) {
            this.payTotal = payTotal;
        }

        public void setUsedTz(double usedTz) {
            this.usedTz = usedTz;
        }

        public void setPayGold(double payGold) {
            this.payGold = payGold;
        }

        public void setPayTz(double payTz) {
            this.payTz = payTz;
        }

        public void setMaxTz(double maxTz) {
            this.maxTz = maxTz;
        }

        public double getAccountGold() {
            return accountGold;
        }

        public double getAccountGoldTz() {
            return accountGoldTz;
        }

        public double getPayTotal() {
            return payTotal;
        }

        public double getUsedTz() {
            return usedTz;
        }

        public double getPayGold() {
            return payGold;
        }

        public double getPayTz() {
            return payTz;
        }

        public double getMaxTz() {
            return maxTz;
        }
    }
}
