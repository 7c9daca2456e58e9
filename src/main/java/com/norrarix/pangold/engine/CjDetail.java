/*
 * Holds the detail of one lottery as a tree of plain serializable beans: the top object keeps a
 * status string, one LotteryBean and a list of WinsBean entries, and LotteryBean in turn keeps a
 * list of DoneListBean entries, a list of PrizeListBean entries and an untyped picture list. Every
 * type here only stores and returns values through getters and setters, with no validation,
 * copying or derived values, so any agreement between the nested lists and their parent is up to
 * whoever fills them. All nested classes are static and implement Serializable, so a whole tree
 * can go through Java serialization provided the list objects and every element put into them,
 * picList included, are serializable too.
 */
package com.norrarix.pangold.engine;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;

/**
 * 抽奖详情JavaBean
 */
public class CjDetail  implements Serializable{

    /**
     * Single nested record; it is null until setLottery is called, and getLottery then returns
     * null.
     */
    private LotteryBean lottery;
    /**
     * Free-form status text; no value is checked or mapped here.
     */
    private String status;
    /**
     * Stored and returned by reference: getWins hands back the very list passed to setWins, so
     * changes made through either the caller's reference or the getter's result are seen by both.
     */
    private List<WinsBean> wins;

    public LotteryBean getLottery() {
        return lottery;
    }

    public String getStatus() {
        return status;
    }

    public List<WinsBean> getWins() {
        return wins;
    }

    public void setLottery(LotteryBean lottery) {
        this.lottery = lottery;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWins(List<WinsBean> wins) {
        this.wins = wins;
    }

    /**
     * A flat record of one lottery plus its own participation and prize lists; unset ints and
     * longs read as 0, booleans as false and references as null, so a 0 from a getter cannot be
     * told apart from a value that was never set.
     */
    public static class LotteryBean  implements Serializable{

        /**
         * The six time fields in this class are longs; their unit and epoch are not fixed here,
         * and no method checks their order, so startTime may exceed endTime without complaint.
         */
        private long cancelTime;
        /**
         * Only a getter exists for donePerson; none of this class's methods assigns it, so code
         * using just these accessors can read it but never change it.
         */
        private int donePerson;
        private int drawPrizeAmount;
        private long drawTime;
        private int drawType;
        private long endTime;
        private String faceUrl;
        private String goldMaster;
        private int hide;
        private long hideTime;
        private int id;
        private int lotteryState;
        /**
         * The three my* flags are primitive booleans with is-prefixed getters, the JavaBeans form
         * for boolean properties; an absent value reads as false rather than null.
         */
        private boolean myDrawPrizeState;
        private boolean myJoinState;
        private boolean myWinState;
        private int orderId;
        private int prizeAmount;
        private int prizeMoney;
        private long releaseTime;
        private String remark;
        private String ruleContent;
        private String ruleNote;
        private long startTime;
        private String title;
        private int tradeId;
        private String uFace;
        private int uid;
        private String uname;
        private int viewType;
        private int winPerson;
        /**
         * Declared as ArrayList rather than List, so setDoneList accepts only an ArrayList or a
         * subclass of it; a caller holding any other List, such as one from List.of, must copy it
         * into an ArrayList first.
         */
        private ArrayList<LotteryBean.DoneListBean> doneList;
        /**
         * The element type is left open by List<?>: elements can be read only as Object and must
         * be cast by the caller, and nothing but null can be added through this reference.
         */
        private List<?> picList;
        private List<LotteryBean.PrizeListBean> prizeList;

        public long getCancelTime() {
            return cancelTime;
        }

        public int getDonePerson() {
            return donePerson;
        }

        public int getDrawPrizeAmount() {
            return drawPrizeAmount;
        }

        public long getDrawTime() {
            return drawTime;
        }

        public int getDrawType() {
            return drawType;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getGoldMaster() {
            return goldMaster;
        }

        public int getHide() {
            return hide;
        }

        public long getHideTime() {
            return hideTime;
        }

        public int getId() {
            return id;
        }

        public int getLotteryState() {
            return lotteryState;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getPrizeAmount() {
            return prizeAmount;
        }

        public int getPrizeMoney() {
            return prizeMoney;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getRuleContent() {
            return ruleContent;
        }

        public String getRuleNote() {
            return ruleNote;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public int getTradeId() {
            return tradeId;
        }

        /**
         * Under the JavaBeans naming rule a property whose name starts with two capitals keeps
         * them, so getUFace and setUFace map to a property called UFace, while a tool that maps by
         * field name sees uFace; the two names must be kept in mind when matching external data to
         * this field.
         */
        public String getUFace() {
            return uFace;
        }

        public int getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public int getViewType() {
            return viewType;
        }

        public int getWinPerson() {
            return winPerson;
        }

        public ArrayList<LotteryBean.DoneListBean> getDoneList() {
            return doneList;
        }

        public List<?> getPicList() {
            return picList;
        }

        public List<LotteryBean.PrizeListBean> getPrizeList() {
            return prizeList;
        }

        public void setCancelTime(long cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setDrawPrizeAmount(int drawPrizeAmount) {
            this.drawPrizeAmount = drawPrizeAmount;
        }

        public void setDrawTime(long drawTime) {
            this.drawTime = drawTime;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setGoldMaster(String goldMaster) {
            this.goldMaster = goldMaster;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setHideTime(long hideTime) {
            this.hideTime = hideTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLotteryState(int lotteryState) {
            this.lotteryState = lotteryState;
        }

        public boolean isMyDrawPrizeState() {
            return myDrawPrizeState;
        }

        public void setMyDrawPrizeState(boolean myDrawPrizeState) {
            this.myDrawPrizeState = myDrawPrizeState;
        }

        public boolean isMyJoinState() {
            return myJoinState;
        }

        public void setMyJoinState(boolean myJoinState) {
            this.myJoinState = myJoinState;
        }

        public boolean isMyWinState() {
            return myWinState;
        }

        public void setMyWinState(boolean myWinState) {
            this.myWinState = myWinState;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPrizeAmount(int prizeAmount) {
            this.prizeAmount = prizeAmount;
        }

        public void setPrizeMoney(int prizeMoney) {
            this.prizeMoney = prizeMoney;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRuleContent(String ruleContent) {
            this.ruleContent = ruleContent;
        }

        public void setRuleNote(String ruleNote) {
            this.ruleNote = ruleNote;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTradeId(int tradeId) {
            this.tradeId = tradeId;
        }

        public void setUFace(String uFace) {
            this.uFace = uFace;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setWinPerson(int winPerson) {
            this.winPerson = winPerson;
        }

        /**
         * Keeps the caller's list object itself rather than a copy, so later edits to that list
         * show up through getDoneList.
         */
        public void setDoneList(ArrayList<LotteryBean.DoneListBean> doneList) {
            this.doneList = doneList;
        }

        public void setPicList(List<?> picList) {
            this.picList = picList;
        }

        public void setPrizeList(List<LotteryBean.PrizeListBean> prizeList) {
            this.prizeList = prizeList;
        }

        /**
         * One entry of the lottery's doneList; its flags such as getPrize, hide and isWin are
         * plain ints, so any int value is accepted and no set of allowed values is defined in this
         * class.
         */
        public static class DoneListBean  implements Serializable{

            /**
             * doneTime, getTime and hideTime are long here. CjDone.DonelistBean keeps getTime and hideTime
             * as String, so values cannot be copied across without conversion.
             */
            private long doneTime;
            private String faceUrl;
            private int getPrize;
            private long getTime;
            private int hide;
            private long hideTime;
            private int id;
            private int isWin;
            /**
             * lotteryId is stored independently of the enclosing LotteryBean's id; nothing here
             * compares the two or keeps them in step.
             */
            private int lotteryId;
            private int lotteryState;
            private int orderId;
            /**
             * orderNo is text while orderId is an int; the two are set separately and are not
             * derived from each other.
             */
            private String orderNo;
            private int prizeAmount;
            private String prizeFaceUrl;
            private int prizeItemId;
            private String prizeItemName;
            private int prizeLevel;
            private String prizeLevelName;
            /**
             * prizeMoney and prizePrice are int here but double in CjDone.DonelistBean. A fractional
             * amount would not fit this field.
             */
            private int prizeMoney;
            /**
             * A fractional value coming from a double must be cast before it is set here, and the
             * cast truncates toward zero: (int) 9.99 gives 9 and (int) -0.5 gives 0.
             */
            private int prizePrice;
            private int prizeType;
            private String title;
            private String uname;
            /**
             * ufaceUrl is a separate field from faceUrl and prizeFaceUrl; each has its own getter
             * and setter, and setting one leaves the others untouched.
             */
            private String ufaceUrl;
            private int uid;
            private int viewType;
            private String winNote;

            public long getDoneTime() {
                return doneTime;
            }

            public String getFaceUrl() {
                return faceUrl;
            }

            /**
             * Because the field itself is named getPrize, its accessor becomes getGetPrize while
             * the bean property name stays getPrize; getTime follows the same pattern with
             * getGetTime.
             */
            public int getGetPrize() {
                return getPrize;
            }

            public long getGetTime() {
                return getTime;
            }

            public int getHide() {
                return hide;
            }

            public long getHideTime() {
                return hideTime;
            }

            public int getId() {
                return id;
            }

            public int getIsWin() {
                return isWin;
            }

            public int getLotteryId() {
                return lotteryId;
            }

            public int getLotteryState() {
                return lotteryState;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getPrizeAmount() {
                return prizeAmount;
            }

            public String getPrizeFaceUrl() {
                return prizeFaceUrl;
            }

            public int getPrizeItemId() {
                return prizeItemId;
            }

            public String getPrizeItemName() {
                return prizeItemName;
            }

            public int getPrizeLevel() {
                return prizeLevel;
            }

            public String getPrizeLevelName() {
                return prizeLevelName;
            }

            public int getPrizeMoney() {
                return prizeMoney;
            }

            public int getPrizePrice() {
                return prizePrice;
            }

            public int getPrizeType() {
                return prizeType;
            }

            public String getTitle() {
                return title;
            }

            public String getUname() {
                return uname;
            }

            public String getUfaceUrl() {
                return ufaceUrl;
            }

            public int getUid() {
                return uid;
            }

            public int getViewType() {
                return viewType;
            }

            public String getWinNote() {
                return winNote;
            }

            public void setDoneTime(long doneTime) {
                this.doneTime = doneTime;
            }

            public void setFaceUrl(String faceUrl) {
                this.faceUrl = faceUrl;
            }

            public void setGetPrize(int getPrize) {
                this.getPrize = getPrize;
            }

            /**
             * Filling this from CjDone.DonelistBean's text value needs a parse: if the text holds
             * only digits, Long.parseLong turns "1500" into 1500L, while null, empty or
             * non-numeric text throws NumberFormatException.
             */
            public void setGetTime(long getTime) {
                this.getTime = getTime;
            }

            public void setHide(int hide) {
                this.hide = hide;
            }

            public void setHideTime(long hideTime) {
                this.hideTime = hideTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsWin(int isWin) {
                this.isWin = isWin;
            }

            public void setLotteryId(int lotteryId) {
                this.lotteryId = lotteryId;
            }

            public void setLotteryState(int lotteryState) {
                this.lotteryState = lotteryState;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPrizeAmount(int prizeAmount) {
                this.prizeAmount = prizeAmount;
            }

            public void setPrizeFaceUrl(String prizeFaceUrl) {
                this.prizeFaceUrl = prizeFaceUrl;
            }

            public void setPrizeItemId(int prizeItemId) {
                this.prizeItemId = prizeItemId;
            }

            public void setPrizeItemName(String prizeItemName) {
                this.prizeItemName = prizeItemName;
            }

            public void setPrizeLevel(int prizeLevel) {
                this.prizeLevel = prizeLevel;
            }

            public void setPrizeLevelName(String prizeLevelName) {
                this.prizeLevelName = prizeLevelName;
            }

            public void setPrizeMoney(int prizeMoney) {
                this.prizeMoney = prizeMoney;
            }

            public void setPrizePrice(int prizePrice) {
                this.prizePrice = prizePrice;
            }

            public void setPrizeType(int prizeType) {
                this.prizeType = prizeType;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }

            public void setUfaceUrl(String ufaceUrl) {
                this.ufaceUrl = ufaceUrl;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public void setWinNote(String winNote) {
                this.winNote = winNote;
            }
        }

        /**
         * One row of a lottery's prize table; it has the prize fields that DoneListBean also
         * carries, but none of the per-user or order fields such as uid, uname, orderId or
         * orderNo.
         */
        public static class PrizeListBean  implements Serializable{

            /**
             * id identifies this prize entry. lotteryId ties it back to the owning LotteryBean
             * and is not checked against it here.
             */
            private int id;
            private int lotteryId;
            private int prizeAmount;
            private String prizeFaceUrl;
            private int prizeItemId;
            private String prizeItemName;
            /**
             * prizeLevel and prizeLevelName are held independently; setting one never updates the
             * other, so a caller that changes the level must set the name as well.
             */
            private int prizeLevel;
            private String prizeLevelName;
            /**
             * prizeMoney and prizePrice are ints, whereas CjDone.DonelistBean stores them as double.
             * Moving a value from there into here needs an explicit narrowing cast.
             */
            private int prizeMoney;
            private int prizePrice;
            /**
             * prizeType is a plain int with no allowed range enforced by this class.
             */
            private int prizeType;

            public int getId() {
                return id;
            }

            public int getLotteryId() {
                return lotteryId;
            }

            public int getPrizeAmount() {
                return prizeAmount;
            }

            public String getPrizeFaceUrl() {
                return prizeFaceUrl;
            }

            public int getPrizeItemId() {
                return prizeItemId;
            }

            public String getPrizeItemName() {
                return prizeItemName;
            }

            public int getPrizeLevel() {
                return prizeLevel;
            }

            public String getPrizeLevelName() {
                return prizeLevelName;
            }

            public int getPrizeMoney() {
                return prizeMoney;
            }

            public int getPrizePrice() {
                return prizePrice;
            }

            public int getPrizeType() {
                return prizeType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLotteryId(int lotteryId) {
                this.lotteryId = lotteryId;
            }

            public void setPrizeAmount(int prizeAmount) {
                this.prizeAmount = prizeAmount;
            }

            public void setPrizeFaceUrl(String prizeFaceUrl) {
                this.prizeFaceUrl = prizeFaceUrl;
            }

            public void setPrizeItemId(int prizeItemId) {
                this.prizeItemId = prizeItemId;
            }

            public void setPrizeItemName(String prizeItemName) {
                this.prizeItemName = prizeItemName;
            }

            public void setPrizeLevel(int prizeLevel) {
                this.prizeLevel = prizeLevel;
            }

            public void setPrizeLevelName(String prizeLevelName) {
                this.prizeLevelName = prizeLevelName;
            }

            public void setPrizeMoney(int prizeMoney) {
                this.prizeMoney = prizeMoney;
            }

            public void setPrizePrice(int prizePrice) {
                this.prizePrice = prizePrice;
            }

            public void setPrizeType(int prizeType) {
                this.prizeType = prizeType;
            }
        }
    }

    /**
     * Has the same field set and types as LotteryBean.DoneListBean but is a separate class.
     * Changes to one are not reflected in the other.
     */
    public static class WinsBean  implements Serializable{
        /**
         * doneTime, getTime and hideTime are long, which differs from the String forms in
         * CjDone.DonelistBean.
         */
        private long doneTime;
        private String faceUrl;
        private int getPrize;
        private long getTime;
        private int hide;
        private long hideTime;
        private int id;
        private int isWin;
        private int lotteryId;
        private int lotteryState;
        private int orderId;
        private String orderNo;
        private int prizeAmount;
        private String prizeFaceUrl;
        private int prizeItemId;
        private String prizeItemName;
        private int prizeLevel;
        private String prizeLevelName;
        /**
         * Like DoneListBean, these money fields are ints; a double such as 12.5 from
         * CjDone.DonelistBean becomes 12 after an (int) cast, losing the fraction.
         */
        private int prizeMoney;
        private int prizePrice;
        private int prizeType;
        private String title;
        private String uname;
        private String ufaceUrl;
        /**
         * uid, like the other ids here, is an int, so values above 2147483647 cannot be stored.
         */
        private int uid;
        private int viewType;
        private String winNote;

        public long getDoneTime() {
            return doneTime;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getGetPrize() {
            return getPrize;
        }

        public long getGetTime() {
            return getTime;
        }

        public int getHide() {
            return hide;
        }

        public long getHideTime() {
            return hideTime;
        }

        public int getId() {
            return id;
        }

        public int getIsWin() {
            return isWin;
        }

        public int getLotteryId() {
            return lotteryId;
        }

        public int getLotteryState() {
            return lotteryState;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getPrizeAmount() {
            return prizeAmount;
        }

        public String getPrizeFaceUrl() {
            return prizeFaceUrl;
        }

        public int getPrizeItemId() {
            return prizeItemId;
        }

        public String getPrizeItemName() {
            return prizeItemName;
        }

        public int getPrizeLevel() {
            return prizeLevel;
        }

        public String getPrizeLevelName() {
            return prizeLevelName;
        }

        public int getPrizeMoney() {
            return prizeMoney;
        }

        public int getPrizePrice() {
            return prizePrice;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public String getTitle() {
            return title;
        }

        public String getUname() {
            return uname;
        }

        public String getUfaceUrl() {
            return ufaceUrl;
        }

        public int getUid() {
            return uid;
        }

        public int getViewType() {
            return viewType;
        }

        public String getWinNote() {
            return winNote;
        }

        /**
         * doneTime is the one time field whose type, long, matches CjDone.DonelistBean's doneTime,
         * so it can be copied across unchanged.
         */
        public void setDoneTime(long doneTime) {
            this.doneTime = doneTime;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setGetPrize(int getPrize) {
            this.getPrize = getPrize;
        }

        public void setGetTime(long getTime) {
            this.getTime = getTime;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        /**
         * Takes a long, while the matching setter in CjDone.DonelistBean takes a String, so this
         * value needs parsing when it is carried over from that type.
         */
        public void setHideTime(long hideTime) {
            this.hideTime = hideTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsWin(int isWin) {
            this.isWin = isWin;
        }

        public void setLotteryId(int lotteryId) {
            this.lotteryId = lotteryId;
        }

        public void setLotteryState(int lotteryState) {
            this.lotteryState = lotteryState;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPrizeAmount(int prizeAmount) {
            this.prizeAmount = prizeAmount;
        }

        public void setPrizeFaceUrl(String prizeFaceUrl) {
            this.prizeFaceUrl = prizeFaceUrl;
        }

        public void setPrizeItemId(int prizeItemId) {
            this.prizeItemId = prizeItemId;
        }

        public void setPrizeItemName(String prizeItemName) {
            this.prizeItemName = prizeItemName;
        }

        public void setPrizeLevel(int prizeLevel) {
            this.prizeLevel = prizeLevel;
        }

        public void setPrizeLevelName(String prizeLevelName) {
            this.prizeLevelName = prizeLevelName;
        }

        /**
         * Stores the int as given; negative values and 0 are accepted, since no range is checked.
         */
        public void setPrizeMoney(int prizeMoney) {
            this.prizeMoney = prizeMoney;
        }

        public void setPrizePrice(int prizePrice) {
            this.prizePrice = prizePrice;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUfaceUrl(String ufaceUrl) {
            this.ufaceUrl = ufaceUrl;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * winNote is free text kept as given, including null.
         */
        public void setWinNote(String winNote) {
            this.winNote = winNote;
        }
    }
}
