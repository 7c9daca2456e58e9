package com.norrarix.bean;

/**
 * Reply of /makegold/wealth/: the current gold price (元/克) and the chosen wealth product.
 */
public class ProductBoxBean {
    /**
     * Per gram: 300.0 means 300 元 for one gram, 3000 元 for ten.
     */
    private double price;
    private WealthEntity wealth;

    public double getPrice() {
        return price;
    }

    public WealthEntity getWealth() {
        return wealth;
    }

    /**
     * One wealth product, with the fields of ProductMainBean.WealthsEntity that the box pages show.
     */
    public static class WealthEntity {
        private String name;
        /**
         * 年利率（%）
         */
        private double rate;
        /**
         * 期限（天）
         */
        private int expires;
        /**
         * 手续费率
         */
        private double feerate;
        /**
         * A String, shown as sent.
         */
        private String risk;

        public String getName() {
            return name;
        }

        public double getRate() {
            return rate;
        }

        public int getExpires() {
            return expires;
        }

        public double getFeerate() {
            return feerate;
        }

        public String getRisk() {
            return risk;
        }
    }
}
