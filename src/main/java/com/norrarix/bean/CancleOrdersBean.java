package com.norrarix.bean;

/**
 * Reply of /creategold/cancelorder/ and /creategold/confirmorder/: only the status.
 */
public class CancleOrdersBean {
    /**
     * Shared by the cancel and confirm replies, so status alone tells the outcome.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
