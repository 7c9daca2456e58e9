/*
 * Has the same two fields as SelfAssetsConvertOneBean but is a separate type, so neither can be
 * assigned or cast to the other; an unset num reads 0.0.
 */
package com.norrarix.bean;

public class SelfAssetsConvertZeroBean {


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
