package com.norrarix.bean;

import java.util.List;

/**
 * User record. Many fields are typed Object, which means they accept any value or null, and a
 * caller has to check the runtime type before using them as text, numbers or dates.
 */
public class AmuseLVRaiseBean$UserEntity {
    private Object birthday;
    private Object certNo;
    private Object certType;
    private String device;
    private Object dustry;
    private Object education;
    private Object email;
    private String faceUrl;
    /**
     * The boolean defaults to false when never set, so false cannot be told apart from an absent
     * value.
     */
    private boolean haspaypwd;
    /**
     * These two String fields are kept and returned as plain text by the accessors, with no
     * masking or encoding applied in this class.
     */
    private String hxPwd;
    private String hxUser;
    /**
     * id, picid, userState and wxAuth are ints that read 0 when unset. No range or allowed set is
     * checked.
     */
    private int id;
    /**
     * invitationCode is a String while inviteCode is an Object. They are separate fields, and
     * setting one does not change the other.
     */
    private String invitationCode;
    private Object inviteCode;
    private Object location;
    private String nickname;
    /**
     * The element type of partyPics is unknown, and the field is null until set.
     */
    private List<?> partyPics;
    private String phoneNo;
    private int picid;
    /**
     * regTime and tokenTime are Objects, not longs like the time fields in the party classes.
     * Their form is not fixed, so conversion is up to the caller.
     */
    private Object regTime;
    private Object sex;
    private Object showSex;
    /**
     * token is stored and returned as given. Nothing here checks it against tokenTime.
     */
    private Object token;
    private Object tokenTime;
    private String trueName;
    private Object uaddress;
    private String uname;
    private int userState;
    private Object userType;
    private int wxAuth;

    public Object getBirthday() {
        return birthday;
    }

    public Object getCertNo() {
        return certNo;
    }

    public Object getCertType() {
        return certType;
    }

    public String getDevice() {
        return device;
    }

    public Object getDustry() {
        return dustry;
    }

    public Object getEducation() {
        return education;
    }

    public Object getEmail() {
        return email;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /**
     * The boolean getter uses the "is" prefix. Any tooling that maps accessors by name will see a
     * property named haspaypwd.
     */
    public boolean isHaspaypwd() {
        return haspaypwd;
    }

    /**
     * Returns the stored string unchanged, which may be null.
     */
    public String getHxPwd() {
        return hxPwd;
    }

    public String getHxUser() {
        return hxUser;
    }

    public int getId() {
        return id;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public Object getInviteCode() {
        return inviteCode;
    }

    public Object getLocation() {
        return location;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<?> getPartyPics() {
        return partyPics;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public int getPicid() {
        return picid;
    }

    public Object getRegTime() {
        return regTime;
    }

    public Object getSex() {
        return sex;
    }

    public Object getShowSex() {
        return showSex;
    }

    public Object getToken() {
        return token;
    }

    public Object getTokenTime() {
        return tokenTime;
    }

    public String getTrueName() {
        return trueName;
    }

    public Object getUaddress() {
        return uaddress;
    }

    public String getUname() {
        return uname;
    }

    public int getUserState() {
        return userState;
    }

    public Object getUserType() {
        return userType;
    }

    public int getWxAuth() {
        return wxAuth;
    }

    /**
     * Setters store the value without validation. Passing null clears the field.
     */
    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public void setCertNo(Object certNo) {
        this.certNo = certNo;
    }

    public void setCertType(Object certType) {
        this.certType = certType;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDustry(Object dustry) {
        this.dustry = dustry;
    }

    public void setEducation(Object education) {
        this.education = education;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setHaspaypwd(boolean haspaypwd) {
        this.haspaypwd = haspaypwd;
    }

    public void setHxPwd(String hxPwd) {
        this.hxPwd = hxPwd;
    }

    public void setHxUser(String hxUser) {
        this.hxUser = hxUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInviteCode(Object inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPartyPics(List<?> partyPics) {
        this.partyPics = partyPics;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPicid(int picid) {
        this.picid = picid;
    }

    public void setRegTime(Object regTime) {
        this.regTime = regTime;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public void setShowSex(Object showSex) {
        this.showSex = showSex;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public void setTokenTime(Object tokenTime) {
        this.tokenTime = tokenTime;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUaddress(Object uaddress) {
        this.uaddress = uaddress;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    public void setWxAuth(int wxAuth) {
        this.wxAuth = wxAuth;
    }
}
