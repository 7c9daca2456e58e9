package com.norrarix.bean;

/**
 * Result handed to the order list after paying a deposit: status 1 means paid.
 */
public class SelfPayEarnestBean {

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
