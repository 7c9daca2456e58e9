package com.norrarix.pangold.engine;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /bojin/joinbojin: a status string and the numbers just bought. It travels to PaySucAct
 * as an Intent extra, so it and its entries are Serializable.
 */
public class BuySuc implements Serializable {

    private String status;
    private List<BuynoBean> buyno;

    /**
     * Only getters; the values come from the parsed reply.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list reference; null when the reply carried no "buyno".
     */
    public List<BuynoBean> getBuyno() {
        return buyno;
    }

    /**
     * One bought number.
     */
    public static class BuynoBean implements Serializable {

        /**
         * The bought number as text; a String keeps any leading zeros.
         */
        private String no;

        public String getNo() {
            return no;
        }
    }
}
