/*
 * Holds a status string and one nested user record, and carries them without any logic: every
 * method only stores or returns a field. UserEntity keeps the user's fields, many typed Object, so
 * any value assigned is kept as is and callers must check its runtime type before casting. Nothing
 * here validates, copies or links fields. A value read back is exactly what was last set, or the
 * field default if it was never set.
 */
package com.norrarix.bean;

import java.util.List;

public class UserNickNameBean {

    /**
     * Free-form status text; this class defines no allowed values, and it stays null until
     * setStatus is called.
     */
    private String status;
    /**
     * Null until setUser runs, so callers should null-check it before reading any user field.
     */
    private UserEntity user;

    public String getStatus() {
        return status;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    /**
     * Static nested class, so it can be created without an outer UserNickNameBean instance.
     */
    public static class UserEntity {
        private String trueName;
        /**
         * Typed Object like several fields below. A caller must use instanceof before casting,
         * because a wrong cast throws ClassCastException at the read site, not here.
         */
        private Object birthday;
        private String hxUser;
        /**
         * Primitive int, so an unset id reads as 0 rather than null, and that cannot be told apart
         * from a real id of 0.
         */
        private int id;
        private Object sex;
        private Object regTime;
        private Object userType;
        private Object location;
        private Object education;
        private String nickname;
        /**
         * Also a primitive int that reads 0 when never set.
         */
        private int picid;
        private String paypwd;
        private Object showSex;
        private String uname;
        private Object dustry;
        private String faceUrl;
        private Object certNo;
        private String hxPwd;
        private Object certType;
        private String invitationCode;
        private Object userState;
        private Object token;
        /**
         * Wildcard element type: through this reference only null can be added, so code that fills
         * the list must hold it under a concrete element type.
         */
        private List<?> partyPics;
        private Object tokenTime;
        private Object email;
        private String phoneNo;
        private Object uaddress;
        /**
         * Primitive int defaulting to 0, like id and picid, the only other int fields.
         */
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

        public Object getLocation() {
            return location;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Returns the stored reference itself, not a copy, so changes made to the returned list
         * are seen by every later reader of this entity.
         */
        public List<?> getPartyPics() {
            return partyPics;
        }

        public String getPaypwd() {
            return paypwd;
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

        public Object getUserState() {
            return userState;
        }

        public Object getUserType() {
            return userType;
        }

        public int getWxAuth() {
            return wxAuth;
        }

        /**
         * Accepts any object, including null, with no conversion, so getBirthday later returns
         * this same reference.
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

        public void setLocation(Object location) {
            this.location = location;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Keeps the caller's list reference rather than copying it; a null argument makes
         * getPartyPics return null.
         */
        public void setPartyPics(List<?> partyPics) {
            this.partyPics = partyPics;
        }

        public void setPaypwd(String paypwd) {
            this.paypwd = paypwd;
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

        public void setUserState(Object userState) {
            this.userState = userState;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public void setWxAuth(int wxAuth) {
            this.wxAuth = wxAuth;
        }
    }
}
