/*
 * Holds an entry's id, author id, author name and face URL, a release time, content text, a picId
 * string and an int type as plain fields, each with a setter and getter and no validation.
 */
package com.norrarix.bean;

public class MyDynamicBean {

    /**
     * id and authorUid are longs here, while GiftsEntity stores authorUid as an int. Passing a
     * value there needs a narrowing cast that keeps only the low 32 bits, so 4,294,967,297 becomes
     * 1.
     */
    private long id;
    private long authorUid;
    private String authorUname;
    private String authorFaceUrl;
    private long releaseTime;
    private String partyContent;
    /**
     * picId is a String rather than a number, so it can hold any text and is null until set.
     */
    private String picId;
    private int partyType;

    public void setId(long id) {
        this.id = id;
    }

    public void setAuthorUid(long authorUid) {
        this.authorUid = authorUid;
    }

    public void setAuthorUname(String authorUname) {
        this.authorUname = authorUname;
    }

    public void setAuthorFaceUrl(String authorFaceUrl) {
        this.authorFaceUrl = authorFaceUrl;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setPartyContent(String partyContent) {
        this.partyContent = partyContent;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public long getId() {
        return id;
    }

    public long getAuthorUid() {
        return authorUid;
    }

    public String getAuthorUname() {
        return authorUname;
    }

    public String getAuthorFaceUrl() {
        return authorFaceUrl;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getPartyContent() {
        return partyContent;
    }

    public String getPicId() {
        return picId;
    }

    public int getPartyType() {
        return partyType;
    }
}
