/*
 * Carries a status string and one nested RecycleEntity record, only as stored fields with getters
 * and setters and no logic. The record mixes primitives, which read as 0 when never set, with
 * String and Object fields, which read as null. Two pairs of fields look related, state with
 * billState and hide with hideTime, but no method keeps them in step, and each setter changes only
 * its own field. Values are returned exactly as stored, with no checks, copies or conversions.
 */
package com.norrarix.bean;

public class WithDrawalsBean {

    /**
     * Holds the nested record and is distinct from the String field of the same name inside
     * RecycleEntity.
     */
    private RecycleEntity recycle;
    /**
     * Null until setStatus is called.
     */
    private String status;

    public RecycleEntity getRecycle() {
        return recycle;
    }

    public String getStatus() {
        return status;
    }

    public void setRecycle(RecycleEntity recycle) {
        this.recycle = recycle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested record that can be constructed on its own.
     */
    public static class RecycleEntity {
        private String billNo;
        private String uphoneNo;
        private String shopCode;
        private String shopAddress;
        private int recycleType;
        /**
         * Typed Object like hideTime, postPhone, postRec, uidno and postCode, so readers must
         * check the runtime type before casting.
         */
        private Object postAddess;
        private String recycle;
        private Object hideTime;
        private Object postPhone;
        private int id;
        private String shopName;
        /**
         * Text state kept apart from the int billState; setting one never updates the other.
         */
        private String state;
        private int billState;
        private String store;
        private String shopRegionCode;
        private Object postRec;
        /**
         * A long rather than an int, so values above 2147483647 are kept without overflow; this
         * class fixes no unit for it.
         */
        private long submitTime;
        private int storeType;
        private Object uidno;
        /**
         * Int flag defaulting to 0; setHide does not touch hideTime.
         */
        private int hide;
        private int uid;
        private Object postCode;
        /**
         * A double, so decimal weights are binary approximations: 0.1 plus 0.2 reads back as
         * 0.30000000000000004, and equality tests on summed weights can fail.
         */
        private double goldWeight;
        private String uname;
        /**
         * shopId and uid are primitive ints and default to 0.
         */
        private int shopId;
        private String shopRegionName;
        private String shopPhoneNo;
        private String goldType;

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

        public Object getPostAddess() {
            return postAddess;
        }

        public Object getPostCode() {
            return postCode;
        }

        public Object getPostPhone() {
            return postPhone;
        }

        public Object getPostRec() {
            return postRec;
        }

        public String getRecycle() {
            return recycle;
        }

        public int getRecycleType() {
            return recycleType;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopCode() {
            return shopCode;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPhoneNo() {
            return shopPhoneNo;
        }

        public String getShopRegionCode() {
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

        /**
         * Returns the raw long; any conversion to a date is left to the caller.
         */
        public long getSubmitTime() {
            return submitTime;
        }

        public int getUid() {
            return uid;
        }

        public Object getUidno() {
            return uidno;
        }

        public String getUname() {
            return uname;
        }

        public String getUphoneNo() {
            return uphoneNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public void setBillState(int billState) {
            this.billState = billState;
        }

        public void setGoldType(String goldType) {
            this.goldType = goldType;
        }

        /**
         * Stores the value as given; negative, NaN or infinite weights are not rejected.
         */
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

        public void setPostAddess(Object postAddess) {
            this.postAddess = postAddess;
        }

        public void setPostCode(Object postCode) {
            this.postCode = postCode;
        }

        public void setPostPhone(Object postPhone) {
            this.postPhone = postPhone;
        }

        public void setPostRec(Object postRec) {
            this.postRec = postRec;
        }

        /**
         * Sets the String recycle of this record, not the RecycleEntity held by WithDrawalsBean.
         */
        public void setRecycle(String recycle) {
            this.recycle = recycle;
        }

        public void setRecycleType(int recycleType) {
            this.recycleType = recycleType;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPhoneNo(String shopPhoneNo) {
            this.shopPhoneNo = shopPhoneNo;
        }

        public void setShopRegionCode(String shopRegionCode) {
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
    }
}
