package com.norrarix.pangold.engine;

import java.util.List;

/**
 * Wraps a status string and a list of entries. The list is null until setBuyno is called.
 */
public class No {

    private String status;
    private List<No$BuynoBean> buyno;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<No$BuynoBean> getBuyno() {
        return buyno;
    }

    public void setBuyno(List<No$BuynoBean> buyno) {
        this.buyno = buyno;
    }


}
