/*
 * Carries a status string and a double num, each stored and returned as-is; num reads 0.0 and
 * status reads null until set.
 */
package com.norrarix.bean;

public class SelfAssetsConvertOneBean {


    private double num;
    private String status;

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
