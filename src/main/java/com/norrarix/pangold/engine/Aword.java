/*
 * Holds one draw as plain mutable fields with no checks of its own. Each setter only overwrites
 * its field. Any field the parser never sets keeps its Java default: null for the strings, 0 for
 * the state and both times, and false for the two flags.
 */
package com.norrarix.pangold.engine;

/**
 * One 金钻年轮 draw in the /cijin/getcijinlist lists, filled field by field by AwordRunsEndsParser.
 * url holds the id of the first prize, not a link.
 */
public class Aword {

    private String id;
    private String uid;
    private String uname;
    private String goldMaster;
    private String title;
    private String faceUrl;
    /**
     * Stored exactly as the parser gives it; nothing in this class reads meaning into the number.
     */
    private int lotteryState;
    /**
     * Kept as given, with no unit conversion; a draw with no start time reads 0.
     */
    private long startTime;
    private long drawTime;
    /**
     * false until set, so a draw without this flag reads as not won.
     */
    private boolean myWinState;
    /**
     * false until set, so a draw without this flag reads as not joined.
     */
    private boolean myJoinState;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getGoldMaster() {
        return goldMaster;
    }

    public void setGoldMaster(String goldMaster) {
        this.goldMaster = goldMaster;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getLotteryState() {
        return lotteryState;
    }

    public void setLotteryState(int lotteryState) {
        this.lotteryState = lotteryState;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(long drawTime) {
        this.drawTime = drawTime;
    }

    /**
     * Named getX rather than isX, so callers use getMyWinState() and getMyJoinState().
     */
    public boolean getMyWinState() {
        return myWinState;
    }

    public void setMyWinState(boolean myWinState) {
        this.myWinState = myWinState;
    }

    public boolean getMyJoinState() {
        return myJoinState;
    }

    public void setMyJoinState(boolean myJoinState) {
        this.myJoinState = myJoinState;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
