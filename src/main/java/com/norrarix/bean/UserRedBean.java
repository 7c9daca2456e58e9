package com.norrarix.bean;

/**
 * 发赐金的结果 as the red-bag send callbacks read it: status and the id of the red bag (rid).
 */
public class UserRedBean {
    private String status;
    /**
     * The red bag id held flat, not inside a record as in SendRedBagBean.
     */
    private int rid;

    public String getStatus() {
        return status;
    }

    public int getRid() {
        return rid;
    }
}
