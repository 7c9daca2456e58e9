/*
 * Holds a status string and a list of BuynoBean entries as plain mutable data, filled through
 * setters after the implicit no-argument constructor. Each entry stores its ids, a text value
 * named no and two long time values, and nothing is checked or copied.
 */
package com.norrarix.pangold.engine;

import java.util.List;

public class No {

    private String status;
    /**
     * Null until set; setBuyno keeps the caller's list reference itself rather than a copy.
     */
    private List<BuynoBean> buyno;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<BuynoBean> getBuyno() {
        return buyno;
    }

    public void setBuyno(List<BuynoBean> buyno) {
        this.buyno = buyno;
    }



    public static class BuynoBean {

        private int id;
        private int uid;
        private int lotteryId;
        /**
         * Kept as text, so leading zeros and non-digit characters are stored unchanged.
         */
        private String no;
        /**
         * doTime and joinTime are independent longs; no order between them is enforced.
         */
        private long doTime;
        private int doneId;
        private long joinTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getLotteryId() {
            return lotteryId;
        }

        public void setLotteryId(int lotteryId) {
            this.lotteryId = lotteryId;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public long getDoTime() {
            return doTime;
        }

        public void setDoTime(long doTime) {
            this.doTime = doTime;
        }

        public int getDoneId() {
            return doneId;
        }

        public void setDoneId(int doneId) {
            this.doneId = doneId;
        }

        public long getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(long joinTime) {
            this.joinTime = joinTime;
        }
    }
}
