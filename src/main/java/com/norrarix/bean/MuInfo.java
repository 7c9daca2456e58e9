/*
 * Holds a status, a gold amount, a name string, a friend flag and a nested UserBean profile, which
 * in turn owns a list of PartyPicsBean picture records. All three classes implement Serializable
 * but declare no serialVersionUID, so the runtime computes one from each class's shape. Adding,
 * removing or retyping fields changes that value, and instances serialized before the change then
 * fail to load with InvalidClassException. The accessors only store and return values; nothing is
 * validated or derived.
 */
package com.norrarix.bean;

import java.io.Serializable;
import java.util.List;

public class MuInfo  implements Serializable {

    private String status;
    /**
     * gold is a double and can hold fractions, while GiftsEntity keeps doneGold as an int. Moving
     * a value from here to there truncates it, so 12.9 becomes 12.
     */
    private double gold;
    private String bzname;
    /**
     * Stays null until setUser is called, so callers reaching through getUser() must check it
     * first.
     */
    private UserBean user;
    private boolean beFriend;

    public String getStatus() {
        return status;
    }

    public double getGold() {
        return gold;
    }

    public String getBzname() {
        return bzname;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Read through an is-prefixed getter, whereas UserBean's haspaypwd uses a get prefix.
     * java.beans introspection accepts both forms for boolean properties.
     */
    public boolean isBeFriend() {
        return beFriend;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public void setBzname(String bzname) {
        this.bzname = bzname;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setBeFriend(boolean beFriend) {
        this.beFriend = beFriend;
    }

    /**
     * Static nested and Serializable, so a UserBean can be serialized without a MuInfo. The
     * elements of its partyPics list must also be Serializable, which PartyPicsBean is. The list
     * instance itself must be a serializable implementation, or writeObject throws
     * NotSerializableException.
     */
    public static class UserBean implements Serializable {

        private int id;
        private String uname;
        private int sex;
        private String birthday;
        private String email;
        private String phoneNo;
        private String certType;
        private String certNo;
        /**
         * regTime is an int and holds at most 2,147,483,647, whereas PartyPicsBean.ctime is a
         * long. Moving values between the two needs care with narrowing.
         */
        private int regTime;
        private String location;
        private String uaddress;
        private String dustry;
        /**
         * education, trueName, showSex, paypwd and invitationCode have their accessors further
         * down. Where a member is declared does not change behaviour or default serialization.
         */
        private String education;
        private int picid;
        private String userState;
        private String userType;
        private String nickname;
        private boolean haspaypwd;
        private String faceUrl;
        private int wxAuth;
        private String tokenTime;
        /**
         * token, hxPwd, paypwd and certNo are ordinary fields, not transient ones, so default Java
         * serialization writes them out with the rest of the object.
         */
        private String token;
        private String hxUser;
        private String hxPwd;
        private String trueName;
        private String paypwd;
        private int showSex;
        /**
         * Stays null until setPartyPics is called. The setter and getter share one list reference,
         * so changes made through either side are visible to the other.
         */
        private List<PartyPicsBean> partyPics;

        public void setId(int id) {
            this.id = id;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setRegTime(int regTime) {
            this.regTime = regTime;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setUaddress(String uaddress) {
            this.uaddress = uaddress;
        }

        public void setDustry(String dustry) {
            this.dustry = dustry;
        }

        public void setPicid(int picid) {
            this.picid = picid;
        }

        public void setUserState(String userState) {
            this.userState = userState;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHaspaypwd(boolean haspaypwd) {
            this.haspaypwd = haspaypwd;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setWxAuth(int wxAuth) {
            this.wxAuth = wxAuth;
        }

        public void setTokenTime(String tokenTime) {
            this.tokenTime = tokenTime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setHxUser(String hxUser) {
            this.hxUser = hxUser;
        }

        public void setHxPwd(String hxPwd) {
            this.hxPwd = hxPwd;
        }

        public void setPartyPics(List<PartyPicsBean> partyPics) {
            this.partyPics = partyPics;
        }

        public int getId() {
            return id;
        }

        public String getUname() {
            return uname;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEmail() {
            return email;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getCertType() {
            return certType;
        }

        public String getCertNo() {
            return certNo;
        }

        public int getRegTime() {
            return regTime;
        }

        public String getLocation() {
            return location;
        }

        public String getUaddress() {
            return uaddress;
        }

        public String getDustry() {
            return dustry;
        }

        public int getPicid() {
            return picid;
        }

        public String getUserState() {
            return userState;
        }

        public String getUserType() {
            return userType;
        }

        public String getNickname() {
            return nickname;
        }


        public boolean getHaspaypwd() {
            return haspaypwd;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getWxAuth() {
            return wxAuth;
        }

        public String getTokenTime() {
            return tokenTime;
        }

        public String getToken() {
            return token;
        }

        public String getHxUser() {
            return hxUser;
        }

        public String getHxPwd() {
            return hxPwd;
        }

        public List<PartyPicsBean> getPartyPics() {
            return partyPics;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public int getShowSex() {
            return showSex;
        }

        public void setShowSex(int showSex) {
            this.showSex = showSex;
        }

        public String getPaypwd() {
            return paypwd;
        }

        public void setPaypwd(String paypwd) {
            this.paypwd = paypwd;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        /**
         * Declared after its accessors, which Java allows anywhere in the class body. As an
         * instance field it still starts as null.
         */
        private String invitationCode;

        /**
         * Static nested inside UserBean and Serializable, which it must be to be written as an
         * element of the partyPics list.
         */
        public static class PartyPicsBean implements Serializable {

            private int id;
            /**
             * ctime is a long starting at 0, so it is not limited to the int range that
             * UserBean.regTime uses.
             */
            private long ctime;
            private int linkId;
            private String savename;
            private String picUrl;
            private String originalname;
            /**
             * viewOrder is a String, so ordering by it compares text, and "10" sorts before "9".
             * Converting with Integer.parseInt first gives numeric order but throws
             * NumberFormatException on non-numeric text.
             */
            private String viewOrder;
            private String picType;

            public void setId(int id) {
                this.id = id;
            }


            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public void setLinkId(int linkId) {
                this.linkId = linkId;
            }

            public void setSavename(String savename) {
                this.savename = savename;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setOriginalname(String originalname) {
                this.originalname = originalname;
            }

            public void setViewOrder(String viewOrder) {
                this.viewOrder = viewOrder;
            }

            public int getId() {
                return id;
            }


            public long getCtime() {
                return ctime;
            }

            public int getLinkId() {
                return linkId;
            }

            public String getSavename() {
                return savename;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getOriginalname() {
                return originalname;
            }

            public String getViewOrder() {
                return viewOrder;
            }

            public String getPicType() {
                return picType;
            }

            public void setPicType(String picType) {
                this.picType = picType;
            }
        }
    }

}
