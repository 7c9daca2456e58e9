/*
 * Pairs an int status with one UserEntity record whose 26 fields are stored and returned through
 * plain accessors without validation. id and picid are int, hxPwd, hxUser, phoneNo and uname are
 * String, and the rest are Object and need a cast before use. The nested type matches
 * SelfCenterUpdateBean.UserEntity field for field but is a separate class, so values must be
 * copied field by field to move between them.
 */
package com.norrarix.bean;

public class SelfCenterUserInfoBean {


    /**
     * An int, unlike the String status in SelfCenterUpdateBean, so an unset status reads 0 and is
     * compared with == rather than equals.
     */
    private int status;
    /**
     * Null until setUser runs; reading its fields before that throws NullPointerException.
     */
    private UserEntity user;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the same entity reference that was stored, not a copy.
     */
    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    /**
     * Static nested, so new SelfCenterUserInfoBean.UserEntity() needs no outer instance, and every
     * field starts at null or 0.
     */
    public static class UserEntity {

        /**
         * Object-typed, like most fields here, so callers check the runtime type before
         * converting.
         */
        private Object birthday;
        private Object certNo;
        private Object certType;
        private Object dustry;
        private Object education;
        private Object email;
        private Object faceUrl;
        private String hxPwd;
        private String hxUser;
        /**
         * Reads 0 until set, so a zero id cannot be told apart from one that was never supplied.
         */
        private int id;
        private Object invitationCode;
        private Object location;
        private Object nickname;
        /**
         * A String, so leading zeros and a leading + are kept as given.
         */
        private String phoneNo;
        /**
         * int, defaulting to 0 like id.
         */
        private int picid;
        private Object regTime;
        private Object sex;
        private Object showSex;
        /**
         * Holds any value; getToken hands it back as Object, and String.valueOf on a null token
         * gives the text "null".
         */
        private Object token;
        private Object tokenTime;
        private Object trueName;
        private Object uaddress;
        private String uname;
        private Object userState;
        private Object userType;
        private Object wxAuth;

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getCertNo() {
            return certNo;
        }

        public void setCertNo(Object certNo) {
            this.certNo = certNo;
        }

        public Object getCertType() {
            return certType;
        }

        public void setCertType(Object certType) {
            this.certType = certType;
        }

        public Object getDustry() {
            return dustry;
        }

        public void setDustry(Object dustry) {
            this.dustry = dustry;
        }

        public Object getEducation() {
            return education;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(Object faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getHxPwd() {
            return hxPwd;
        }

        public void setHxPwd(String hxPwd) {
            this.hxPwd = hxPwd;
        }

        public String getHxUser() {
            return hxUser;
        }

        public void setHxUser(String hxUser) {
            this.hxUser = hxUser;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(Object invitationCode) {
            this.invitationCode = invitationCode;
        }

        public Object getLocation() {
            return location;
        }

        public void setLocation(Object location) {
            this.location = location;
        }

        public Object getNickname() {
            return nickname;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        /**
         * Returns the text unchanged, with no trimming or formatting.
         */
        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public int getPicid() {
            return picid;
        }

        public void setPicid(int picid) {
            this.picid = picid;
        }

        public Object getRegTime() {
            return regTime;
        }

        public void setRegTime(Object regTime) {
            this.regTime = regTime;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getShowSex() {
            return showSex;
        }

        public void setShowSex(Object showSex) {
            this.showSex = showSex;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public Object getTokenTime() {
            return tokenTime;
        }

        public void setTokenTime(Object tokenTime) {
            this.tokenTime = tokenTime;
        }

        public Object getTrueName() {
            return trueName;
        }

        public void setTrueName(Object trueName) {
            this.trueName = trueName;
        }

        public Object getUaddress() {
            return uaddress;
        }

        public void setUaddress(Object uaddress) {
            this.uaddress = uaddress;
        }

        /**
         * One of the four String fields; null is accepted and read back as is.
         */
        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public Object getUserState() {
            return userState;
        }

        public void setUserState(Object userState) {
            this.userState = userState;
        }

        public Object getUserType() {
            return userType;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public Object getWxAuth() {
            return wxAuth;
        }

        public void setWxAuth(Object wxAuth) {
            this.wxAuth = wxAuth;
        }
    }
}
