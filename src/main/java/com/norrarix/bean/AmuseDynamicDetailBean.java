/*
 * Holds one detail record as plain mutable data: top-level counters and a status string, a nested
 * UserEntity, and a nested PartyEntity that in turn owns lists of PicListEntity and DoneListEntity
 * records. Each field is private and has a getter that returns it as stored and a setter that
 * assigns it as given, with no validation, conversion or shared state between instances. A caller
 * fills an instance through the setters, or through anything that binds by property name, and
 * reads it back; the calls can come in any order. A field that is never set keeps its Java default
 * of 0, 0.0 or null.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * Top level of the record; user and party are only references, and nothing here creates them, so
 * getUser() and getParty() return null until a setter runs and must be checked before reading
 * through them.
 */
public class AmuseDynamicDetailBean {

    /**
     * praizes : 0
     * comments : 7
     * money : 0
     * status : ok
     * dashang : 0
     * priseState : 0
     */

    private UserEntity user;
    /**
     * Field and accessor names act as the property names, so renaming one changes what any
     * name-based binding will match.
     */
    private PartyEntity party;
    /**
     * These counters are int, so an unset value reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int praizes;
    private int comments;
    /**
     * money is the only fractional top-level value; as a double, an amount such as 0.1 is held
     * inexactly, so adding many of them can show small rounding residue.
     */
    private double money;
    /**
     * status is a free-form string with no fixed set of values checked here; compare it with
     * equals, since a value built elsewhere may be a different String instance than a literal.
     */
    private String status;
    private int dashang;
    /**
     * Stored as a plain int; no mapping from number to meaning exists in this class.
     */
    private int priseState;

    /**
     * Returns the same object the setter received, so any change made through it is seen by this
     * bean too.
     */
    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public PartyEntity getParty() {
        return party;
    }

    public void setParty(PartyEntity party) {
        this.party = party;
    }

    public int getPraizes() {
        return praizes;
    }

    public void setPraizes(int praizes) {
        this.praizes = praizes;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getDashang() {
        return dashang;
    }

    public void setDashang(int dashang) {
        this.dashang = dashang;
    }

    public int getPriseState() {
        return priseState;
    }

    public void setPriseState(int priseState) {
        this.priseState = priseState;
    }

    /**
     * Profile record in which many fields are typed Object, so their runtime type is whatever was
     * passed in (null, a String, a boxed number), and a reader must check with instanceof before
     * casting.
     */
    public static class UserEntity {
        /**
         * id : 33
         * regTime : 1490846871974
         * faceUrl : 1492600701Jz45uHA8
         * sex : 1
         * location : null
         * wxAuth : 1
         * showSex : 1
         * invitationCode :
         * paypwd :
         * certType :
         * certNo :
         * email :
         * education :
         * dustry :
         * birthday :
         * token : null
         * tokenTime : null
         * uaddress :
         * userState : null
         * userType : null
         * picid : 10
         * partyPics : []
         */

        private int id;
        private String uname;
        /**
         * regTime is Object rather than long, so a numeric value may arrive boxed as any Number
         * subtype; read it with an instanceof Number check and longValue() rather than a direct
         * cast to Long, which fails on an Integer or Double.
         */
        private Object regTime;
        private String trueName;
        private String nickname;
        private String faceUrl;
        /**
         * sex is int while showSex is Object, so comparing the two needs an unboxing or conversion
         * step first.
         */
        private int sex;
        private Object location;
        private int wxAuth;
        private Object showSex;
        private String phoneNo;
        private Object invitationCode;
        private String paypwd;
        private Object certType;
        private Object certNo;
        private Object email;
        private String hxPwd;
        private String hxUser;
        private Object education;
        private Object dustry;
        private Object birthday;
        private Object token;
        private Object tokenTime;
        private Object uaddress;
        private Object userState;
        private Object userType;
        /**
         * picid here is int, while the same name in AmuseFriend.FriendsEntity is a String.
         */
        private int picid;
        /**
         * With the wildcard element type, elements read back only as Object and nothing but null
         * can be added through this reference; a caller must cast elements to use them.
         */
        private List<?> partyPics;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        /**
         * Returns the raw Object; a caller that needs a number must convert it as described on the
         * field.
         */
        public Object getRegTime() {
            return regTime;
        }

        public void setRegTime(Object regTime) {
            this.regTime = regTime;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getLocation() {
            return location;
        }

        public void setLocation(Object location) {
            this.location = location;
        }

        public int getWxAuth() {
            return wxAuth;
        }

        public void setWxAuth(int wxAuth) {
            this.wxAuth = wxAuth;
        }

        public Object getShowSex() {
            return showSex;
        }

        public void setShowSex(Object showSex) {
            this.showSex = showSex;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public Object getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(Object invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getPaypwd() {
            return paypwd;
        }

        public void setPaypwd(String paypwd) {
            this.paypwd = paypwd;
        }

        public Object getCertType() {
            return certType;
        }

        public void setCertType(Object certType) {
            this.certType = certType;
        }

        public Object getCertNo() {
            return certNo;
        }

        public void setCertNo(Object certNo) {
            this.certNo = certNo;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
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

        public Object getEducation() {
            return education;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public Object getDustry() {
            return dustry;
        }

        public void setDustry(Object dustry) {
            this.dustry = dustry;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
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

        public Object getUaddress() {
            return uaddress;
        }

        public void setUaddress(Object uaddress) {
            this.uaddress = uaddress;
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

        public int getPicid() {
            return picid;
        }

        public void setPicid(int picid) {
            this.picid = picid;
        }

        /**
         * Returns null if setPartyPics was never called, so iteration must handle null as well as
         * an empty list.
         */
        public List<?> getPartyPics() {
            return partyPics;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * through getPartyPics().
         */
        public void setPartyPics(List<?> partyPics) {
            this.partyPics = partyPics;
        }
    }

    /**
     * Party record with author fields, amounts, times and two child lists; authorUid here is a
     * String, while UserEntity.id and DoneListEntity.authorUid are int, so matching them needs
     * Integer.parseInt or String.valueOf.
     */
    public static class PartyEntity {
        /**
         * id : 88
         * authorUid : 33
         * authorFaceUrl : 1492600701Jz45uHA8
         * partyType : 1
         * partyTitle : 发发送方式
         * goldTotal : 22.0
         * goldDone : 14.0
         * partyState : -1
         * picList : [{"id":328,"linkId":88,"picType":"1","ctime":"1492600934","originalname":"2017-04-19 17.13.46.jpg","savename":"1492600700rmqffc8w","viewOrder":0,"picUrl":"1492600700rmqffc8w"}]
         * doneAmount : 3
         * goldBalance : 8.0
         * startTime : 1492600838000
         * endTime : 1493638854000
         * partyContent : 是地方的方式的方式
         * comments : null
         * releaseTime : 1492600857000
         * myJoinState : 0
         * giftId : 0
         * giftAmount : 0
         */

        private int id;
        private String authorUid;
        private String authorFaceUrl;
        private String authorUname;
        private int partyType;
        private String partyTitle;
        /**
         * goldTotal, goldDone and goldBalance are stored independently; nothing here derives one
         * from the others, so setting one leaves the other two unchanged.
         */
        private double goldTotal;
        private double goldDone;
        /**
         * No range is enforced, so negative values are stored as given.
         */
        private int partyState;
        private int doneAmount;
        private double goldBalance;
        /**
         * startTime and endTime are long, so values beyond the int range fit; nothing here checks
         * that endTime comes after startTime.
         */
        private long startTime;
        private long endTime;
        private String partyContent;
        /**
         * Same name as the top-level comments count but typed Object, so the two cannot be used
         * interchangeably without conversion.
         */
        private Object comments;
        private long releaseTime;
        private int myJoinState;
        private int giftId;
        private int giftAmount;
        /**
         * Both lists stay null until set; code that loops over them must handle null as well as
         * empty.
         */
        private List<PicListEntity> picList;
        private List<DoneListEntity> doneList;
        /**
         * Declared after the lists while its accessors come first in the class; member order has
         * no effect on behavior.
         */
        private String releaseNote;

        public String getReleaseNote() {
            return releaseNote;
        }

        public void setReleaseNote(String releaseNote) {
            this.releaseNote = releaseNote;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAuthorUid() {
            return authorUid;
        }

        public void setAuthorUid(String authorUid) {
            this.authorUid = authorUid;
        }

        public String getAuthorFaceUrl() {
            return authorFaceUrl;
        }

        public void setAuthorFaceUrl(String authorFaceUrl) {
            this.authorFaceUrl = authorFaceUrl;
        }

        public String getAuthorUname() {
            return authorUname;
        }

        public void setAuthorUname(String authorUname) {
            this.authorUname = authorUname;
        }

        public int getPartyType() {
            return partyType;
        }

        public void setPartyType(int partyType) {
            this.partyType = partyType;
        }

        public String getPartyTitle() {
            return partyTitle;
        }

        public void setPartyTitle(String partyTitle) {
            this.partyTitle = partyTitle;
        }

        public double getGoldTotal() {
            return goldTotal;
        }

        public void setGoldTotal(double goldTotal) {
            this.goldTotal = goldTotal;
        }

        public double getGoldDone() {
            return goldDone;
        }

        public void setGoldDone(double goldDone) {
            this.goldDone = goldDone;
        }

        public int getPartyState() {
            return partyState;
        }

        public void setPartyState(int partyState) {
            this.partyState = partyState;
        }

        public int getDoneAmount() {
            return doneAmount;
        }

        public void setDoneAmount(int doneAmount) {
            this.doneAmount = doneAmount;
        }

        public double getGoldBalance() {
            return goldBalance;
        }

        public void setGoldBalance(double goldBalance) {
            this.goldBalance = goldBalance;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getPartyContent() {
            return partyContent;
        }

        public void setPartyContent(String partyContent) {
            this.partyContent = partyContent;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public int getMyJoinState() {
            return myJoinState;
        }

        public void setMyJoinState(int myJoinState) {
            this.myJoinState = myJoinState;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public int getGiftAmount() {
            return giftAmount;
        }

        public void setGiftAmount(int giftAmount) {
            this.giftAmount = giftAmount;
        }

        /**
         * Returns the live list held by this party, not a copy, so changes made through it alter
         * this object.
         */
        public List<PicListEntity> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListEntity> picList) {
            this.picList = picList;
        }

        public List<DoneListEntity> getDoneList() {
            return doneList;
        }

        public void setDoneList(List<DoneListEntity> doneList) {
            this.doneList = doneList;
        }

        /**
         * One picture record; id and ctime are long while linkId is int, so linkId compares with
         * PartyEntity.id directly with ==, whereas id needs a long variable.
         */
        public static class PicListEntity {
            /**
             * id : 328
             * linkId : 88
             * picType : 1
             * ctime : 1492600934
             * originalname : 2017-04-19 17.13.46.jpg
             * savename : 1492600700rmqffc8w
             * viewOrder : 0
             * picUrl : 1492600700rmqffc8w
             */

            private long id;
            private int linkId;
            /**
             * picType is a String while PartyEntity.partyType is an int, so a numeric check needs
             * parsing or a string comparison with equals.
             */
            private String picType;
            private long ctime;
            private String originalname;
            private String savename;
            /**
             * viewOrder is Object, which is not Comparable, so sorting pictures by it needs a cast
             * to Number or String, and a null entry must be handled before that cast.
             */
            private Object viewOrder;
            private String picUrl;

            /**
             * Returns long; storing it in an int would truncate values above 2147483647.
             */
            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getLinkId() {
                return linkId;
            }

            public void setLinkId(int linkId) {
                this.linkId = linkId;
            }

            public String getPicType() {
                return picType;
            }

            public void setPicType(String picType) {
                this.picType = picType;
            }

            public long getCtime() {
                return ctime;
            }

            public void setCtime(long ctime) {
                this.ctime = ctime;
            }

            public String getOriginalname() {
                return originalname;
            }

            public void setOriginalname(String originalname) {
                this.originalname = originalname;
            }

            public String getSavename() {
                return savename;
            }

            public void setSavename(String savename) {
                this.savename = savename;
            }

            public Object getViewOrder() {
                return viewOrder;
            }

            public void setViewOrder(Object viewOrder) {
                this.viewOrder = viewOrder;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }

        /**
         * One entry in PartyEntity.doneList; it repeats author, release and end-time fields that
         * PartyEntity also has, and the setters keep the two copies separate, so updating one does
         * not update the other.
         */
        public static class DoneListEntity {
            /**
             * id : 12
             * tradeId : 0
             * partyId : 88
             * bizId : 8693
             * playerUid : 17
             * playerFaceUrl : 1491362678HuRmBfcO
             * playerUname : 17
             * doneGold : 3
             * doneTime : 1492600894000
             * linkGiftId : 0
             * doneState : 1
             * isMax : 0
             * giftId : 46
             * authorFaceUrl : 1492600701Jz45uHA8
             * authorUid : 33
             * releaseTime : 1492600857000
             * endTime : 1493638854000
             * giftTitle : 啊
             * giftType : 1
             * bizCode : null
             * bizName : null
             * hide : 0
             * hideTime : null
             */

            private int id;
            private int tradeId;
            private int partyId;
            private int bizId;
            private int playerUid;
            private String playerFaceUrl;
            private String playerUname;
            /**
             * doneGold is a double in a record whose other numeric fields are int or long, so
             * summing it over the list yields a double.
             */
            private double doneGold;
            private long doneTime;
            private int linkGiftId;
            private int doneState;
            /**
             * isMax is an int, not a boolean, so its accessor is getIsMax and a caller tests it
             * against a number rather than using it as a condition directly.
             */
            private int isMax;
            private int giftId;
            private String authorFaceUrl;
            /**
             * authorUid is int here but String in PartyEntity, so comparing the two needs a
             * conversion.
             */
            private int authorUid;
            private String authorUname;
            private long releaseTime;
            private long endTime;
            private String giftTitle;
            private int giftType;
            /**
             * bizCode and bizName are Object, so their type depends on what was set and a cast
             * needs an instanceof check first.
             */
            private Object bizCode;
            private Object bizName;
            /**
             * hide is int while hideTime is Object, so an unset hide reads as 0 and an unset
             * hideTime reads as null.
             */
            private int hide;
            private Object hideTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTradeId() {
                return tradeId;
            }

            public void setTradeId(int tradeId) {
                this.tradeId = tradeId;
            }

            public int getPartyId() {
                return partyId;
            }

            public void setPartyId(int partyId) {
                this.partyId = partyId;
            }

            public int getBizId() {
                return bizId;
            }

            public void setBizId(int bizId) {
                this.bizId = bizId;
            }

            public int getPlayerUid() {
                return playerUid;
            }

            public void setPlayerUid(int playerUid) {
                this.playerUid = playerUid;
            }

            public String getPlayerFaceUrl() {
                return playerFaceUrl;
            }

            public void setPlayerFaceUrl(String playerFaceUrl) {
                this.playerFaceUrl = playerFaceUrl;
            }

            public String getPlayerUname() {
                return playerUname;
            }

            public void setPlayerUname(String playerUname) {
                this.playerUname = playerUname;
            }

            public double getDoneGold() {
                return doneGold;
            }

            public void setDoneGold(double doneGold) {
                this.doneGold = doneGold;
            }

            public long getDoneTime() {
                return doneTime;
            }

            public void setDoneTime(long doneTime) {
                this.doneTime = doneTime;
            }

            public int getLinkGiftId() {
                return linkGiftId;
            }

            public void setLinkGiftId(int linkGiftId) {
                this.linkGiftId = linkGiftId;
            }

            public int getDoneState() {
                return doneState;
            }

            public void setDoneState(int doneState) {
                this.doneState = doneState;
            }

            /**
             * Follows the get prefix because the field is an int; a boolean field would use the is
             * prefix, as isExist does elsewhere.
             */
            public int getIsMax() {
                return isMax;
            }

            public void setIsMax(int isMax) {
                this.isMax = isMax;
            }

            public int getGiftId() {
                return giftId;
            }

            public void setGiftId(int giftId) {
                this.giftId = giftId;
            }

            public String getAuthorFaceUrl() {
                return authorFaceUrl;
            }

            public void setAuthorFaceUrl(String authorFaceUrl) {
                this.authorFaceUrl = authorFaceUrl;
            }

            public int getAuthorUid() {
                return authorUid;
            }

            public void setAuthorUid(int authorUid) {
                this.authorUid = authorUid;
            }

            public String getAuthorUname() {
                return authorUname;
            }

            public void setAuthorUname(String authorUname) {
                this.authorUname = authorUname;
            }

            public long getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(long releaseTime) {
                this.releaseTime = releaseTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getGiftTitle() {
                return giftTitle;
            }

            public void setGiftTitle(String giftTitle) {
                this.giftTitle = giftTitle;
            }

            public int getGiftType() {
                return giftType;
            }

            public void setGiftType(int giftType) {
                this.giftType = giftType;
            }

            public Object getBizCode() {
                return bizCode;
            }

            public void setBizCode(Object bizCode) {
                this.bizCode = bizCode;
            }

            public Object getBizName() {
                return bizName;
            }

            public void setBizName(Object bizName) {
                this.bizName = bizName;
            }

            public int getHide() {
                return hide;
            }

            public void setHide(int hide) {
                this.hide = hide;
            }

            public Object getHideTime() {
                return hideTime;
            }

            /**
             * Stores any object, including null, with no type check; the getter returns exactly
             * that value.
             */
            public void setHideTime(Object hideTime) {
                this.hideTime = hideTime;
            }
        }
    }
}
