package com.norrarix.bean;

/**
 * Reply of /user/register: only the status is read; "Success" closes the registration screen.
 */
public class UserRegisterBean {

    /**
     * The only field here, so other data in the reply is not kept.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
