package com.norrarix.bean;

/**
 * Reply of /sns/changename/ (a group's note changed): only the status string.
 */
public class GroupNoteBean {

    /**
     * Only the status; the new note is not sent back here.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
