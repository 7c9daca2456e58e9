package com.norrarix.bean;

/**
 * Reply of /creategold/delcollections/ and /creategold/delcarts: only the status.
 */
public class SelfCollectionDeleteBean {
    /**
     * One bean for both delete replies; status alone tells the result.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
