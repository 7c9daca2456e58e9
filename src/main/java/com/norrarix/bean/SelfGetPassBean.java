/*
 * Holds a status string and one nested user record. Each field is stored and returned unchanged
 * through a matching setter and getter. No method checks, converts or computes anything, so a
 * getter returns exactly the last value passed to its setter. If the setter was never called, the
 * getter returns the Java default: null for String, Object and List fields and 0 for int fields.
 * The outer bean and UserEntity share only the user reference, and the setters may be called in
 * any order.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * Unlike SelfOrderBean this class does not implement Serializable, so writing it with an
 * ObjectOutputStream throws NotSerializableException.
 */
public class SelfGetPassBean {
    /**
     * Any string is accepted, including null, and nothing here compares it against expected
     * values; callers that branch on it must handle null themselves.
     */
    private String status;

    /**
     * Stays null until setUser is called, so callers chaining getUser().getId() get a
     * NullPointerException on a bean whose user was never set.
     */
    private UserEntity user;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getStatus() {
        return status;
    }

    public UserEntity getUser() {
        return user;
    }

    /**
     * Static nested, so it can be created as new SelfGetPassBean.UserEntity() without an outer
     * instance, and it holds no reference back to the bean that contains it.
     */
    public static class UserEntity {
        /**
         * The int fields (id, sex, picid, wxAuth) default to 0, so a getter returning 0 cannot
         * tell an unset field from one explicitly set to 0.
         */
        private int id;
        private String trueName;
        private String phoneNo;
        /**
         * Fields typed Object accept a value of any runtime type; a reader must test with
         * instanceof before casting, because a cast to the wrong type throws ClassCastException at
         * the caller, not here.
         */
        private Object uname;
        private int sex;
        private String faceUrl;
        private int picid;
        private String hxUser;
        private String hxPwd;
        private String nickname;
        private Object location;
        private Object education;
        private Object dustry;
        private Object showSex;
        private Object token;
        private Object email;
        private Object tokenTime;
        private Object birthday;
        private Object regTime;
        private Object userState;
        private Object userType;
        private String invitationCode;
        private int wxAuth;
        private Object certType;
        private Object certNo;
        private String paypwd;
        private Object uaddress;
        /**
         * The wildcard type lets setPartyPics take a list of any element type, but elements read
         * through getPartyPics come back as Object, and only null can be added through this
         * reference.
         */
        private List<?> partyPics;

        public void setId(int id) {
            this.id = id;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setUname(Object uname) {
            this.uname = uname;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setPicid(int picid) {
            this.picid = picid;
        }

        public void setHxUser(String hxUser) {
            this.hxUser = hxUser;
        }

        public void setHxPwd(String hxPwd) {
            this.hxPwd = hxPwd;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setLocation(Object location) {
            this.location = location;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public void setDustry(Object dustry) {
            this.dustry = dustry;
        }

        public void setShowSex(Object showSex) {
            this.showSex = showSex;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setTokenTime(Object tokenTime) {
            this.tokenTime = tokenTime;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setRegTime(Object regTime) {
            this.regTime = regTime;
        }

        public void setUserState(Object userState) {
            this.userState = userState;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setWxAuth(int wxAuth) {
            this.wxAuth = wxAuth;
        }

        public void setCertType(Object certType) {
            this.certType = certType;
        }

        public void setCertNo(Object certNo) {
            this.certNo = certNo;
        }

        public void setPaypwd(String paypwd) {
            this.paypwd = paypwd;
        }

        public void setUaddress(Object uaddress) {
            this.uaddress = uaddress;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes the caller makes to
         * that list show up through getPartyPics.
         */
        public void setPartyPics(List<?> partyPics) {
            this.partyPics = partyPics;
        }

        public int getId() {
            return id;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public Object getUname() {
            return uname;
        }

        public int getSex() {
            return sex;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getPicid() {
            return picid;
        }

        public String getHxUser() {
            return hxUser;
        }

        public String getHxPwd() {
            return hxPwd;
        }

        public String getNickname() {
            return nickname;
        }

        public Object getLocation() {
            return location;
        }

        public Object getEducation() {
            return education;
        }

        public Object getDustry() {
            return dustry;
        }

        public Object getShowSex() {
            return showSex;
        }

        public Object getToken() {
            return token;
        }

        public Object getEmail() {
            return email;
        }

        public Object getTokenTime() {
            return tokenTime;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getRegTime() {
            return regTime;
        }

        public Object getUserState() {
            return userState;
        }

        public Object getUserType() {
            return userType;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getWxAuth() {
            return wxAuth;
        }

        public Object getCertType() {
            return certType;
        }

        public Object getCertNo() {
            return certNo;
        }

        public String getPaypwd() {
            return paypwd;
        }

        public Object getUaddress() {
            return uaddress;
        }

        /**
         * Returns the stored reference itself, or null if setPartyPics was never called, so a
         * caller iterating it directly needs a null check.
         */
        public List<?> getPartyPics() {
            return partyPics;
        }
    }
}
