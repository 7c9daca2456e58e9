package com.norrarix.bean;

/**
 * Reply of /playgold/sendrecord/: how many times the current user has already given gold to a
 * raise. More than 0 opens the "already given" screen.
 */
public class AmuseLVRYCYBean {

    /**
     * A count, not a flag: 0 means none given yet.
     */
    private int times;

    public int getTimes() {
        return times;
    }
}
