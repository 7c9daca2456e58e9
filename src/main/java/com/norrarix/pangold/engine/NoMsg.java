/*
 * Holds a status string and a list of message entries as plain mutable data, with no behaviour
 * beyond field access. Each MsgsBean records content fields alongside separate groups of
 * sender-side, receiver-side and im-prefixed state and time fields. All of them are set
 * independently through setters after the implicit no-argument constructor. No setter checks a
 * value or updates a related one, so a flag and its matching time, such as sendDel and
 * sendDelTime, stay consistent only if callers set both.
 */
package com.norrarix.pangold.engine;

import java.util.List;

public class NoMsg {

    private String status;
    /**
     * Null until setMsgs is called; the setter stores the given list reference, so the list is
     * shared with the caller.
     */
    private List<MsgsBean> msgs;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MsgsBean> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<MsgsBean> msgs) {
        this.msgs = msgs;
    }




    /**
     * Static nested, so entries can be created on their own as new NoMsg.MsgsBean().
     */
    public static class MsgsBean {

        private int id;
        private int bizId;
        private String bizName;
        private String bizCode;
        private String title;
        private String message;
        private String msgpic;
        private String url;
        /**
         * A string, unlike the int state fields, so any text can be stored here.
         */
        private String msgType;
        /**
         * Send-side fields: the state and delete values are ints and their times are longs, and
         * none of them is derived from another.
         */
        private int sendState;
        private long sendTime;
        private int sendDel;
        private long sendDelTime;
        private int recState;
        /**
         * recTime is an int while every other time field in this bean is a long. It holds only
         * values from -2147483648 to 2147483647, and a long passed in needs an explicit cast,
         * which drops the high bits.
         */
        private int recTime;
        private int recDel;
        private long recDelTime;
        private String senderName;
        private int senderId;
        /**
         * The sender and the receiver each have their own id, name and face fields, all stored
         * separately.
         */
        private String senderUface;
        private String recUface;
        private int recUid;
        private String recUname;
        /**
         * The im-prefixed fields form their own group of state, retry count, time and note; no
         * upper bound is applied to imRetry.
         */
        private int imState;
        private int imRetry;
        private long imTime;
        /**
         * Null until set; like every field here, it is returned exactly as stored.
         */
        private String imNote;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBizId() {
            return bizId;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public String getBizName() {
            return bizName;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public String getBizCode() {
            return bizCode;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMsgpic() {
            return msgpic;
        }

        public void setMsgpic(String msgpic) {
            this.msgpic = msgpic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public int getSendState() {
            return sendState;
        }

        public void setSendState(int sendState) {
            this.sendState = sendState;
        }

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public int getSendDel() {
            return sendDel;
        }

        public void setSendDel(int sendDel) {
            this.sendDel = sendDel;
        }

        public long getSendDelTime() {
            return sendDelTime;
        }

        public void setSendDelTime(long sendDelTime) {
            this.sendDelTime = sendDelTime;
        }

        public int getRecState() {
            return recState;
        }

        public void setRecState(int recState) {
            this.recState = recState;
        }

        public int getRecTime() {
            return recTime;
        }

        public void setRecTime(int recTime) {
            this.recTime = recTime;
        }

        public int getRecDel() {
            return recDel;
        }

        public void setRecDel(int recDel) {
            this.recDel = recDel;
        }

        public long getRecDelTime() {
            return recDelTime;
        }

        public void setRecDelTime(long recDelTime) {
            this.recDelTime = recDelTime;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public int getSenderId() {
            return senderId;
        }

        public void setSenderId(int senderId) {
            this.senderId = senderId;
        }

        public String getSenderUface() {
            return senderUface;
        }

        public void setSenderUface(String senderUface) {
            this.senderUface = senderUface;
        }

        public String getRecUface() {
            return recUface;
        }

        public void setRecUface(String recUface) {
            this.recUface = recUface;
        }

        public int getRecUid() {
            return recUid;
        }

        public void setRecUid(int recUid) {
            this.recUid = recUid;
        }

        public String getRecUname() {
            return recUname;
        }

        public void setRecUname(String recUname) {
            this.recUname = recUname;
        }

        public int getImState() {
            return imState;
        }

        public void setImState(int imState) {
            this.imState = imState;
        }

        public int getImRetry() {
            return imRetry;
        }

        public void setImRetry(int imRetry) {
            this.imRetry = imRetry;
        }

        public long getImTime() {
            return imTime;
        }

        public void setImTime(long imTime) {
            this.imTime = imTime;
        }

        public String getImNote() {
            return imNote;
        }

        public void setImNote(String imNote) {
            this.imNote = imNote;
        }

    }
}
