package com.norrarix.pangold.engine;

import java.util.List;

/**
 * 抽奖结果
 */
public class CjDone {

    private String msg;
    private String status;
    /**
     * May be null when the result has no entries. msg and status are kept as received.
     */
    private List<CjDone$DonelistBean> donelist;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public List<CjDone$DonelistBean> getDonelist() {
        return donelist;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDonelist(List<CjDone$DonelistBean> donelist) {
        this.donelist = donelist;
    }
}
