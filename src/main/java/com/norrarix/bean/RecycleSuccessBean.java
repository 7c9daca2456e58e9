/*
 * Carries a status string and a list of RecyclesEntity records. Each record is a flat set of ids,
 * codes, text and numbers. Every setter stores its argument unchanged, and every getter returns
 * the stored value without validation or computed fields. RecyclesEntity is a static nested class,
 * so entries can be built and filled before the list is handed to setRecycles, in any order.
 */
package com.norrarix.bean;

import java.util.List;

public class RecycleSuccessBean {

    /**
     * setRecycles keeps the caller's list reference rather than a copy. Adding or removing entries
     * in that list afterwards changes what getRecycles returns. A null argument is stored as is,
     * so callers iterating getRecycles must handle null as well as an empty list.
     */
    private List<RecyclesEntity> recycles;
    private String status;

    public void setRecycles(List<RecyclesEntity> recycles) {
        this.recycles = recycles;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RecyclesEntity> getRecycles() {
        return recycles;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One entry of the list; its setters and getters only assign and return the matching field.
     */
    public static class RecyclesEntity {

        private String billNo;
        /**
         * billState, hide, recycleType and storeType are int codes with no range check: any int,
         * including a negative one, is stored, and an unset code reads as 0.
         */
        private int billState;
        private String goldType;
        /**
         * goldWeight is a double held as given. Nothing here rounds it or rejects a negative
         * value.
         */
        private double goldWeight;
        private int hide;
        /**
         * hideTime, shopAddress, shopCode, shopName, shopRegionCode and uidno are typed Object.
         * Their getters return Object, which is null until set, so a caller needing a String must
         * check instanceof before casting.
         */
        private Object hideTime;
        /**
         * id, shopId and uid default to 0 when never set, which is indistinguishable from an
         * explicit 0.
         */
        private int id;
        /**
         * postAddess, postCode, postPhone and postRec are free Strings; no format or length is
         * checked.
         */
        private String postAddess;
        private String postCode;
        private String postPhone;
        private String postRec;
        private String recycle;
        private int recycleType;
        private Object shopAddress;
        private Object shopCode;
        private int shopId;
        private Object shopName;
        /**
         * shopPhoneNo and shopRegionName are Strings, while the other shop fields beside them are
         * Object or int. A caller must read each one through its own getter type.
         */
        private String shopPhoneNo;
        private Object shopRegionCode;
        private String shopRegionName;
        private String state;
        private String store;
        private int storeType;
        /**
         * submitTime is a long stored as given, with no conversion to a date here.
         */
        private long submitTime;
        private int uid;
        private Object uidno;
        /**
         * uname and uphoneNo are stored without trimming or checks, so an empty string and null
         * remain distinct.
         */
        private String uname;
        private String uphoneNo;

        /**
         * Like every setter in this class, this one overwrites the field and keeps no earlier
         * value.
         */
        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public void setBillState(int billState) {
            this.billState = billState;
        }

        public void setGoldType(String goldType) {
            this.goldType = goldType;
        }

        public void setGoldWeight(double goldWeight) {
            this.goldWeight = goldWeight;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setHideTime(Object hideTime) {
            this.hideTime = hideTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPostAddess(String postAddess) {
            this.postAddess = postAddess;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setPostPhone(String postPhone) {
            this.postPhone = postPhone;
        }

        public void setPostRec(String postRec) {
            this.postRec = postRec;
        }

        public void setRecycle(String recycle) {
            this.recycle = recycle;
        }

        public void setRecycleType(int recycleType) {
            this.recycleType = recycleType;
        }

        public void setShopAddress(Object shopAddress) {
            this.shopAddress = shopAddress;
        }

        public void setShopCode(Object shopCode) {
            this.shopCode = shopCode;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public void setShopPhoneNo(String shopPhoneNo) {
            this.shopPhoneNo = shopPhoneNo;
        }

        public void setShopRegionCode(Object shopRegionCode) {
            this.shopRegionCode = shopRegionCode;
        }

        public void setShopRegionName(String shopRegionName) {
            this.shopRegionName = shopRegionName;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setStoreType(int storeType) {
            this.storeType = storeType;
        }

        public void setSubmitTime(long submitTime) {
            this.submitTime = submitTime;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUidno(Object uidno) {
            this.uidno = uidno;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public void setUphoneNo(String uphoneNo) {
            this.uphoneNo = uphoneNo;
        }

        /**
         * Like every getter in this class, this one returns the field directly, so object-typed
         * results are the same references that were set.
         */
        public String getBillNo() {
            return billNo;
        }

        public int getBillState() {
            return billState;
        }

        public String getGoldType() {
            return goldType;
        }

        public double getGoldWeight() {
            return goldWeight;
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

        public String getPostAddess() {
            return postAddess;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getPostPhone() {
            return postPhone;
        }

        public String getPostRec() {
            return postRec;
        }

        public String getRecycle() {
            return recycle;
        }

        public int getRecycleType() {
            return recycleType;
        }

        public Object getShopAddress() {
            return shopAddress;
        }

        public Object getShopCode() {
            return shopCode;
        }

        public int getShopId() {
            return shopId;
        }

        public Object getShopName() {
            return shopName;
        }

        public String getShopPhoneNo() {
            return shopPhoneNo;
        }

        public Object getShopRegionCode() {
            return shopRegionCode;
        }

        public String getShopRegionName() {
            return shopRegionName;
        }

        public String getState() {
            return state;
        }

        public String getStore() {
            return store;
        }

        public int getStoreType() {
            return storeType;
        }

        public long getSubmitTime() {
            return submitTime;
        }

        public int getUid() {
            return uid;
        }

        /**
         * Returns Object, and null if setUidno was never called.
         */
        public Object getUidno() {
            return uidno;
        }

        public String getUname() {
            return uname;
        }

        public String getUphoneNo() {
            return uphoneNo;
        }
    }
}
