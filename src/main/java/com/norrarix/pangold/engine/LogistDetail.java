/*
 * Holds a status string and a list of log entries as plain mutable data, with no logic of its own.
 * An instance starts empty through the implicit no-argument constructor and is filled through
 * setters. Each entry is a SendlogsBean whose fields are set one by one in the same way. Nothing
 * is checked or copied: fields read as null, 0 or 0L until set, and the getters return exactly
 * what was stored.
 */
package com.norrarix.pangold.engine;

import java.util.List;

public class LogistDetail {

    private String status;
    /**
     * Null until setSendlogs is called, so callers must handle null as well as an empty list.
     */
    private List<SendlogsBean> sendlogs;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<SendlogsBean> getSendlogs() {
        return sendlogs;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getSendlogs.
     */
    public void setSendlogs(List<SendlogsBean> sendlogs) {
        this.sendlogs = sendlogs;
    }




    /**
     * Static nested, so entries can be created without a LogistDetail instance, as new
     * LogistDetail.SendlogsBean().
     */
    public static class SendlogsBean {

        private int id;
        private String linkNo;
        private int orderId;
        private String orderNo;
        /**
         * Stored as a plain long; no unit, epoch or range is applied or checked here.
         */
        private long writeTime;
        private int writeUid;
        private String writeUname;
        private String logContent;
        private int writeState;
        private int bizState;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLinkNo() {
            return linkNo;
        }

        public void setLinkNo(String linkNo) {
            this.linkNo = linkNo;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public long getWriteTime() {
            return writeTime;
        }

        public void setWriteTime(long writeTime) {
            this.writeTime = writeTime;
        }

        public int getWriteUid() {
            return writeUid;
        }

        public void setWriteUid(int writeUid) {
            this.writeUid = writeUid;
        }

        public String getWriteUname() {
            return writeUname;
        }

        public void setWriteUname(String writeUname) {
            this.writeUname = writeUname;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public int getWriteState() {
            return writeState;
        }

        public void setWriteState(int writeState) {
            this.writeState = writeState;
        }

        public int getBizState() {
            return bizState;
        }

        public void setBizState(int bizState) {
            this.bizState = bizState;
        }
    }
}
