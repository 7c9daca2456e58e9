package com.norrarix.pangold.engine;

import java.util.List;

/**
 * Holds a status string and a list of send-log entries. Both stay null until their setters run.
 */
public class LogistDetail {

    private String status;
    private List<LogistDetail$SendlogsBean> sendlogs;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<LogistDetail$SendlogsBean> getSendlogs() {
        return sendlogs;
    }

    public void setSendlogs(List<LogistDetail$SendlogsBean> sendlogs) {
        this.sendlogs = sendlogs;
    }



}
