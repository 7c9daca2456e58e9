package com.norrarix.bean;

/**
 * Reply of /user/getverifycode: only the status is read; "Success" means the code was sent.
 */
public class CodeBean {

    /**
     * The only field here, so other data in the reply is not kept.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
