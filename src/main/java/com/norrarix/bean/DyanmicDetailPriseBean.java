/*
 * Carries a status string, a praized flag and a count as plain mutable state with no logic; a new
 * instance reads null, false and 0 until each setter runs.
 */
package com.norrarix.bean;

public class DyanmicDetailPriseBean {

    private String status;
    private boolean praized;
    private int count;

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public boolean isPraized() {
        return praized;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPraized(boolean praized) {
        this.praized = praized;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
