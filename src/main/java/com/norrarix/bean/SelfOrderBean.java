/*
 * Models a status string plus a list of orders, where each order carries its own list of line
 * items. Each level is a plain holder: every field has a setter that stores the value and a getter
 * that returns it unchanged, with no validation or derived values. Several facts appear on both
 * the order and its items, such as orderNo, oderUid, oderTime, orderState, hide and viewType.
 * Nothing here keeps those copies in step, so code that changes one level must update the other
 * itself. All three types implement Serializable, so a whole bean with its nested lists can be
 * written with Java object serialization.
 */
package com.norrarix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization walks the whole object graph. It succeeds only if the list implementations and the
 * runtime values held in the Object-typed fields are themselves serializable. The serial version
 * id is computed from the class structure, so adding or removing members changes it, and instances
 * written before the change can then no longer be read.
 */
public class SelfOrderBean  implements Serializable{
    /**
     * Any string, including null, is accepted; nothing in the class interprets it.
     */
    private String status;

    /**
     * Null until setOrders is called, and a for-each loop over getOrders() on such a bean throws
     * NullPointerException.
     */
    private List<OrdersEntity> orders;

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the given list reference as is; it is not copied, so the caller and the bean share
     * one list.
     */
    public void setOrders(List<OrdersEntity> orders) {
        this.orders = orders;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the shared list, so adding or removing orders through it changes the bean's contents
     * directly.
     */
    public List<OrdersEntity> getOrders() {
        return orders;
    }

    /**
     * Static nested and separately serializable, so a single order can be created, passed around
     * or written without its outer bean.
     */
    public static class OrdersEntity implements Serializable{
        /**
         * orderNo (String) and id (int) are two independent identifiers; neither is derived from
         * the other, and items hold their own orderNo and orderId copies.
         */
        private String orderNo;
        private int id;
        private int bizId;
        private String bizCode;
        private String bizName;
        private int oderUid;
        private String oderUname;
        /**
         * Held as long, so values above Integer.MAX_VALUE (2147483647) fit here without overflow,
         * whereas the int fields of this class would wrap.
         */
        private long oderTime;
        /**
         * Object-typed fields such as endTime, cancelTime and dispTime default to null; callers
         * must check the runtime type before casting, as any value is accepted.
         */
        private Object endTime;
        /**
         * A double, so sums of amounts carry binary rounding: adding 0.1 and 0.2 yields
         * 0.30000000000000004, not 0.3.
         */
        private double payMoney;
        /**
         * orderState and orderStateName are set separately; setting one does not update the other,
         * so they can disagree if only one is changed.
         */
        private int orderState;
        private String remark;
        private int uqueryState;
        private int billType;
        private int userAddressId;
        private String consignee;
        private String consigneeAddress;
        private String consigneePhone1;
        private String consigneePhone2;
        private String consigneeLoc;
        private String consigneeRemark;
        /**
         * Kept as a single String; no method in this class splits or parses it.
         */
        private String tradeIds;
        private int financeLag;
        /**
         * Like payMoney, a double with binary rounding; no method relates it to payMoney or
         * itemMoney.
         */
        private double itemTzs;
        private String bizTitle;
        private Object arrivalTime;
        private Object arrivalConfirmTime;
        private int arrivalConfirmType;
        private Object cancelTime;
        private Object cancelNote;
        private int dispUid;
        private Object dispTime;
        private Object dispUname;
        private Object dispNote;
        /**
         * hide (int) and hideTime (Object) are independent fields; setting hide does not stamp
         * hideTime.
         */
        private int hide;
        private Object hideTime;
        private int dsipState;
        private int invoiceType;
        private String invoiceTitle;
        /**
         * itemAmount and itemMoney are stored values, not totals computed from itemList. With two
         * items of saleAmount 1 and 2, itemAmount still returns whatever was last passed to
         * setItemAmount, or 0 if never set.
         */
        private int itemAmount;
        private double itemMoney;
        private String orderStateName;
        private int viewType;

        /**
         * Null until setItemList is called; holds the line items whose fields repeat several
         * order-level values.
         */
        private List<ItemListEntity> itemList;

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public void setOderUid(int oderUid) {
            this.oderUid = oderUid;
        }

        public void setOderUname(String oderUname) {
            this.oderUname = oderUname;
        }

        public void setOderTime(long oderTime) {
            this.oderTime = oderTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUqueryState(int uqueryState) {
            this.uqueryState = uqueryState;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public void setUserAddressId(int userAddressId) {
            this.userAddressId = userAddressId;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public void setConsigneePhone1(String consigneePhone1) {
            this.consigneePhone1 = consigneePhone1;
        }

        public void setConsigneePhone2(String consigneePhone2) {
            this.consigneePhone2 = consigneePhone2;
        }

        public void setConsigneeLoc(String consigneeLoc) {
            this.consigneeLoc = consigneeLoc;
        }

        public void setConsigneeRemark(String consigneeRemark) {
            this.consigneeRemark = consigneeRemark;
        }

        public void setTradeIds(String tradeIds) {
            this.tradeIds = tradeIds;
        }

        public void setFinanceLag(int financeLag) {
            this.financeLag = financeLag;
        }

        public void setItemTzs(double itemTzs) {
            this.itemTzs = itemTzs;
        }

        public void setBizTitle(String bizTitle) {
            this.bizTitle = bizTitle;
        }

        public void setArrivalTime(Object arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setArrivalConfirmTime(Object arrivalConfirmTime) {
            this.arrivalConfirmTime = arrivalConfirmTime;
        }

        public void setArrivalConfirmType(int arrivalConfirmType) {
            this.arrivalConfirmType = arrivalConfirmType;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setCancelNote(Object cancelNote) {
            this.cancelNote = cancelNote;
        }

        public void setDispUid(int dispUid) {
            this.dispUid = dispUid;
        }

        public void setDispTime(Object dispTime) {
            this.dispTime = dispTime;
        }

        public void setDispUname(Object dispUname) {
            this.dispUname = dispUname;
        }

        public void setDispNote(Object dispNote) {
            this.dispNote = dispNote;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setHideTime(Object hideTime) {
            this.hideTime = hideTime;
        }

        public void setDsipState(int dsipState) {
            this.dsipState = dsipState;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setItemAmount(int itemAmount) {
            this.itemAmount = itemAmount;
        }

        public void setItemMoney(double itemMoney) {
            this.itemMoney = itemMoney;
        }

        public void setOrderStateName(String orderStateName) {
            this.orderStateName = orderStateName;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Stores the reference without copying and without recalculating itemAmount or itemMoney.
         */
        public void setItemList(List<ItemListEntity> itemList) {
            this.itemList = itemList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getId() {
            return id;
        }

        public int getBizId() {
            return bizId;
        }

        public String getBizCode() {
            return bizCode;
        }

        public String getBizName() {
            return bizName;
        }

        public int getOderUid() {
            return oderUid;
        }

        public String getOderUname() {
            return oderUname;
        }

        public long getOderTime() {
            return oderTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getRemark() {
            return remark;
        }

        public int getUqueryState() {
            return uqueryState;
        }

        public int getBillType() {
            return billType;
        }

        public int getUserAddressId() {
            return userAddressId;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneePhone1() {
            return consigneePhone1;
        }

        public String getConsigneePhone2() {
            return consigneePhone2;
        }

        public String getConsigneeLoc() {
            return consigneeLoc;
        }

        public String getConsigneeRemark() {
            return consigneeRemark;
        }

        public String getTradeIds() {
            return tradeIds;
        }

        public int getFinanceLag() {
            return financeLag;
        }

        public double getItemTzs() {
            return itemTzs;
        }

        public String getBizTitle() {
            return bizTitle;
        }

        public Object getArrivalTime() {
            return arrivalTime;
        }

        public Object getArrivalConfirmTime() {
            return arrivalConfirmTime;
        }

        public int getArrivalConfirmType() {
            return arrivalConfirmType;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public Object getCancelNote() {
            return cancelNote;
        }

        public int getDispUid() {
            return dispUid;
        }

        public Object getDispTime() {
            return dispTime;
        }

        public Object getDispUname() {
            return dispUname;
        }

        public Object getDispNote() {
            return dispNote;
        }

        public int getHide() {
            return hide;
        }

        public Object getHideTime() {
            return hideTime;
        }

        public int getDsipState() {
            return dsipState;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public int getItemAmount() {
            return itemAmount;
        }

        public double getItemMoney() {
            return itemMoney;
        }

        public String getOrderStateName() {
            return orderStateName;
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * Returns the stored list itself, so callers can modify it; a null check is needed if
         * setItemList may not have run.
         */
        public List<ItemListEntity> getItemList() {
            return itemList;
        }

        /**
         * Static nested two levels deep, so outside this file it is named
         * SelfOrderBean.OrdersEntity.ItemListEntity and can be created without any enclosing
         * order.
         */
        public static class ItemListEntity implements Serializable{
            /**
             * orderId and orderNo here are plain copies; placing an item in an order's itemList
             * does not set them, and changing the order does not update them.
             */
            private int id;
            private int orderId;
            private String orderNo;
            private int billType;
            private int uqueryState;
            private int itemId;
            private String itemCode;
            private String itemName;
            private String itemPicUrl;
            private String specName;
            /**
             * saleAmount, salePrice and saleMoney are stored independently. An item with
             * saleAmount 3 and salePrice 2.5 returns whatever saleMoney was set, not 7.5.
             */
            private int saleAmount;
            private double salePrice;
            private double saleMoney;
            private double goldtz;
            private int oderUid;
            /**
             * long like the order-level oderTime, so the two can be compared without widening
             * issues.
             */
            private long oderTime;
            private int category;
            /**
             * Typed Object here while OrdersEntity.remark is a String, so copying between the two
             * needs a check or conversion rather than direct assignment.
             */
            private Object remark;
            private int financeLag;
            private int hide;
            private int viewType;
            /**
             * Holds its own state value; it can differ from the enclosing order's orderState
             * because no code syncs them.
             */
            private int orderState;

            public void setId(int id) {
                this.id = id;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setBillType(int billType) {
                this.billType = billType;
            }

            public void setUqueryState(int uqueryState) {
                this.uqueryState = uqueryState;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemPicUrl(String itemPicUrl) {
                this.itemPicUrl = itemPicUrl;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public void setSaleAmount(int saleAmount) {
                this.saleAmount = saleAmount;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public void setSaleMoney(double saleMoney) {
                this.saleMoney = saleMoney;
            }

            public void setGoldtz(double goldtz) {
                this.goldtz = goldtz;
            }

            public void setOderUid(int oderUid) {
                this.oderUid = oderUid;
            }

            public void setOderTime(long oderTime) {
                this.oderTime = oderTime;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setFinanceLag(int financeLag) {
                this.financeLag = financeLag;
            }

            public void setHide(int hide) {
                this.hide = hide;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public int getId() {
                return id;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getBillType() {
                return billType;
            }

            public int getUqueryState() {
                return uqueryState;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemCode() {
                return itemCode;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemPicUrl() {
                return itemPicUrl;
            }

            public String getSpecName() {
                return specName;
            }

            public int getSaleAmount() {
                return saleAmount;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public double getSaleMoney() {
                return saleMoney;
            }

            public double getGoldtz() {
                return goldtz;
            }

            public int getOderUid() {
                return oderUid;
            }

            public long getOderTime() {
                return oderTime;
            }

            public int getCategory() {
                return category;
            }

            public Object getRemark() {
                return remark;
            }

            public int getFinanceLag() {
                return financeLag;
            }

            public int getHide() {
                return hide;
            }

            public int getViewType() {
                return viewType;
            }

            /**
             * Returns only this item's stored value, 0 if never set, and never reads the enclosing
             * order.
             */
            public int getOrderState() {
                return orderState;
            }
        }
    }
}
