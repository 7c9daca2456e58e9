package com.norrarix.bean;

/**
 * Result the order confirm page (ShopConfirmAll) hands to its caller once the order is paid:
 * status 1 means paid.
 */
public class ShopConfirmAllBean {

    /**
     * An int that starts at 0, so an unset result reads as not paid.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
