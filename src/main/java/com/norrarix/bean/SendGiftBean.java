/*
 * Mirrors one gift record from the sample JSON in the javadoc. Each field has a getter that
 * returns it and a setter that overwrites it, with no validation or cross-field logic. Keys whose
 * sample value was null are typed Object, the large *Time values are long, gold amounts are
 * double, and counters and ids are int. authorFaceUrl and authorUname have no sample entry. Unset
 * primitives read 0 and unset references read null.
 */
package com.norrarix.bean;

public class SendGiftBean {

    /**
     * authorUid : 26305
     * bizCode : null
     * bizId : 0
     * bizName : null
     * doneAmount : 0
     * endTime : 1447264740000
     * giftAmount : 35
     * giftState : 0
     * giftTitle : 赏金
     * giftType : 1
     * goldBalance : 4500.0000
     * goldDone : 0.0000
     * goldPre : 4500.0000
     * goldTotal : 4500.0000
     * grabType : 1003
     * hide : 0
     * hideTime : null
     * id : 3624
     * lastRecTime : 0
     * limitDays : 30
     * linkGiftId : 0
     * partyId : 0
     * quitAmount : 0
     * quitGold : 0.0
     * quitTime : null
     * quitTraedId : null
     * recOface : null
     * recOid : 0
     * recOname : null
     * recOtype : 0
     * releaseTime : 1445116677000
     * sendType : 1
     * startMinute : 0
     * startTime : 1445349541000
     * tradeId : 3672
     */
    private String authorFaceUrl;
    /**
     * An int is enough for the sample 26305. authorFaceUrl above and authorUname below are Strings
     * with no sample value, so they stay null unless set.
     */
    private int authorUid;
    private String authorUname;
    /**
     * bizCode and bizName are Object, unlike the String bizCode in
     * SelfSettingHistoryDetailBean.HistoryBean. A String value can still be stored, but reads
     * return Object and need a cast.
     */
    private Object bizCode;
    private int bizId;
    private Object bizName;
    private int doneAmount;
    /**
     * The sample 1447264740000 is beyond int range, hence a long; releaseTime, startTime and
     * lastRecTime are long for the same reason.
     */
    private long endTime;
    private int giftAmount;
    private int giftState;
    private String giftTitle;
    private int giftType;
    /**
     * goldBalance, goldDone, goldPre and goldTotal are separate doubles, and the class keeps no
     * relation between them, so setting one never updates another. In the sample, goldPre,
     * goldBalance and goldTotal are all 4500.0 and goldDone is 0.0.
     */
    private double goldBalance;
    private double goldDone;
    private double goldPre;
    private double goldTotal;
    private int grabType;
    /**
     * hide is an int (0 in the sample), while hideTime beside it is Object because only null was
     * seen for it.
     */
    private int hide;
    private Object hideTime;
    /**
     * An int here; the sample 3624 fits, but any value above 2147483647 would not.
     */
    private int id;
    /**
     * The sample value is 0, which is also what an unset long reads, so the two cases cannot be
     * told apart.
     */
    private long lastRecTime;
    private int limitDays;
    private int linkGiftId;
    private int partyId;
    private int quitAmount;
    private double quitGold;
    /**
     * quitTime, quitTraedId, recOface and recOname are all Object for the same null-sample reason.
     * quitGold above them is a double, 0.0 in the sample.
     */
    private Object quitTime;
    private Object quitTraedId;
    private Object recOface;
    private int recOid;
    private Object recOname;
    private int recOtype;
    private long releaseTime;
    private int sendType;
    /**
     * startMinute is an int kept apart from the long startTime; the class never combines them or
     * limitDays into a date.
     */
    private int startMinute;
    private long startTime;
    private int tradeId;

    public String getAuthorFaceUrl() {
        return authorFaceUrl;
    }

    public int getAuthorUid() {
        return authorUid;
    }

    public String getAuthorUname() {
        return authorUname;
    }

    public Object getBizCode() {
        return bizCode;
    }

    public int getBizId() {
        return bizId;
    }

    public Object getBizName() {
        return bizName;
    }

    public int getDoneAmount() {
        return doneAmount;
    }

    /**
     * Returns the raw long; any conversion to a date is left to the caller.
     */
    public long getEndTime() {
        return endTime;
    }

    public int getGiftAmount() {
        return giftAmount;
    }

    public int getGiftState() {
        return giftState;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public int getGiftType() {
        return giftType;
    }

    public double getGoldBalance() {
        return goldBalance;
    }

    public double getGoldDone() {
        return goldDone;
    }

    public double getGoldPre() {
        return goldPre;
    }

    public double getGoldTotal() {
        return goldTotal;
    }

    public int getGrabType() {
        return grabType;
    }

    public int getHide() {
        return hide;
    }

    public Object getHideTime() {
        return hideTime;
    }

    public int getId() {
        return id;
    }

    public long getLastRecTime() {
        return lastRecTime;
    }

    public int getLimitDays() {
        return limitDays;
    }

    public int getLinkGiftId() {
        return linkGiftId;
    }

    public int getPartyId() {
        return partyId;
    }

    public int getQuitAmount() {
        return quitAmount;
    }

    public double getQuitGold() {
        return quitGold;
    }

    public Object getQuitTime() {
        return quitTime;
    }

    public Object getQuitTraedId() {
        return quitTraedId;
    }

    /**
     * Returns Object; with a null-only sample, callers must test for null and for type before use.
     */
    public Object getRecOface() {
        return recOface;
    }

    public int getRecOid() {
        return recOid;
    }

    public Object getRecOname() {
        return recOname;
    }

    public int getRecOtype() {
        return recOtype;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public int getSendType() {
        return sendType;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTradeId() {
        return tradeId;
    }

    public void setAuthorFaceUrl(String authorFaceUrl) {
        this.authorFaceUrl = authorFaceUrl;
    }

    public void setAuthorUid(int authorUid) {
        this.authorUid = authorUid;
    }

    public void setAuthorUname(String authorUname) {
        this.authorUname = authorUname;
    }

    public void setBizCode(Object bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public void setBizName(Object bizName) {
        this.bizName = bizName;
    }

    public void setDoneAmount(int doneAmount) {
        this.doneAmount = doneAmount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setGiftState(int giftState) {
        this.giftState = giftState;
    }

    public void setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGoldBalance(double goldBalance) {
        this.goldBalance = goldBalance;
    }

    public void setGoldDone(double goldDone) {
        this.goldDone = goldDone;
    }

    public void setGoldPre(double goldPre) {
        this.goldPre = goldPre;
    }

    public void setGoldTotal(double goldTotal) {
        this.goldTotal = goldTotal;
    }

    public void setGrabType(int grabType) {
        this.grabType = grabType;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public void setHideTime(Object hideTime) {
        this.hideTime = hideTime;
    }

    /**
     * Accepts any int, including 0 or negatives, without checks.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLastRecTime(long lastRecTime) {
        this.lastRecTime = lastRecTime;
    }

    public void setLimitDays(int limitDays) {
        this.limitDays = limitDays;
    }

    public void setLinkGiftId(int linkGiftId) {
        this.linkGiftId = linkGiftId;
    }

    public void setPartyId(int partyId) {
        this.partyId = partyId;
    }

    public void setQuitAmount(int quitAmount) {
        this.quitAmount = quitAmount;
    }

    public void setQuitGold(double quitGold) {
        this.quitGold = quitGold;
    }

    public void setQuitTime(Object quitTime) {
        this.quitTime = quitTime;
    }

    /**
     * Takes Object, so a value of any type is stored as is.
     */
    public void setQuitTraedId(Object quitTraedId) {
        this.quitTraedId = quitTraedId;
    }

    public void setRecOface(Object recOface) {
        this.recOface = recOface;
    }

    public void setRecOid(int recOid) {
        this.recOid = recOid;
    }

    public void setRecOname(Object recOname) {
        this.recOname = recOname;
    }

    public void setRecOtype(int recOtype) {
        this.recOtype = recOtype;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Last setter; like the others it only assigns.
     */
    public void setTradeId(int tradeId) {
        this.tradeId = tradeId;
    }

}
