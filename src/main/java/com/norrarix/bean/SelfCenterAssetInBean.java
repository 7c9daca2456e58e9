/*
 * Read-only holder: status, price and rate have getters but no setters, so they stay as the parsed
 * reply gave them.
 */
package com.norrarix.bean;

/**
 * 买金转金页面的金价：/makegold/getgoldprice/ 的回复。price 显示在页面上，rate 是换算用的金价。
 */
public class SelfCenterAssetInBean {

    private String status;
    private double price;
    private double rate;

    public String getStatus() {
        return status;
    }

    public double getPrice() {
        return price;
    }

    public double getRate() {
        return rate;
    }
}
