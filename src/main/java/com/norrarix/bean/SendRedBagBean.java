package com.norrarix.bean;

/**
 * 发赐金: the reply of /sns/sendredbag; record is the red bag just made, its id goes into the chat
 * message as "rid".
 */
public class SendRedBagBean {
    private String status;
    private RecordEntity record;

    public String getStatus() {
        return status;
    }

    public RecordEntity getRecord() {
        return record;
    }

    public static class RecordEntity {
        /**
         * This id is the "rid" put into the chat message; the record holds nothing else here.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}
