package com.norrarix.pangold.engine;

import java.util.List;

/**
 * Wraps a status string and a list of message entries. The list is null until set.
 */
public class NoMsg {

    private String status;
    private List<NoMsg$MsgsBean> msgs;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference, so callers share it with this object.
     */
    public List<NoMsg$MsgsBean> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<NoMsg$MsgsBean> msgs) {
        this.msgs = msgs;
    }



}
