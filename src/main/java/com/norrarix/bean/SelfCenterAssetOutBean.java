/*
 * Read-only holder with the same three fields as the buy-side class, kept as its own type so
 * either screen's reply can change alone.
 */
package com.norrarix.bean;

/**
 * 金转币页面的金价：/makegold/getgoldprice/ 的回复，与 SelfCenterAssetInBean 同样的字段。
 */
public class SelfCenterAssetOutBean {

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
