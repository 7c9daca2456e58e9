/*
 * Carries the signed-in user from the login reply: the outer object has the status, the session
 * token and a UserEntity profile, which has its own token plus the chat account name and password.
 * Both classes are Serializable, so the whole user can go into a Bundle as one object.
 */
package com.norrarix.bean;

import java.io.Serializable;

/**
 * 登录用户: the reply of /user/login (status, token and the user's profile with the chat account
 * hxUser/hxPwd); GoldApplication keeps it as the current user.
 */
public class GoldUser implements Serializable {
    private String status;
    private String token;
    private UserEntity user;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    /**
     * The outer token has its own setter, so it can be replaced without rebuilding the profile.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public static class UserEntity implements Serializable {
        private int id;
        private String token;
        private String nickname;
        private String trueName;
        private String sex;
        private String phoneNo;
        private String picid;
        private boolean haspaypwd;
        private String hxUser;
        private String hxPwd;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The profile's token has a setter but no getter here, so only the outer getToken can read
         * a token back.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getSex() {
            return sex;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getPicid() {
            return picid;
        }

        public boolean isHaspaypwd() {
            return haspaypwd;
        }

        public String getHxUser() {
            return hxUser;
        }

        public String getHxPwd() {
            return hxPwd;
        }
    }
}
