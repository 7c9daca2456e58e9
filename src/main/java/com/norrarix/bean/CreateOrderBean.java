/*
 * Wraps one OrderEntity together with a status string, and the order in turn carries a list of
 * ItemListEntity lines, giving a three-level tree that callers walk through getOrder() and
 * getItemList(). All three classes implement Serializable, so an instance can be written with
 * ObjectOutputStream as long as every value reachable from it is serializable too. Every member is
 * a plain field with a getter and setter. No method computes, validates or cross-checks values, so
 * totals such as itemMoney are never reconciled with the item lines. Fields typed Object accept
 * any value, which callers must test and cast themselves.
 */
package com.norrarix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or retyping a field changes it, and bytes written before such a change then fail to deserialize
 * with InvalidClassException.
 */
public class CreateOrderBean implements Serializable {

    /**
     * Null until setOrder runs, so calling getOrder().getItemList() on a fresh instance throws
     * NullPointerException.
     */
    private OrderEntity order;
    /**
     * A free-form string kept beside the order; the bean gives it no meaning of its own and
     * accepts null.
     */
    private String status;


    public OrderEntity getOrder() {
        return order;
    }

    public String getStatus() {
        return status;
    }

    public void setOrder(OrderEntity order) {
        this.order = order;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A static nested class that implements Serializable itself. This is needed whenever order is
     * non-null, because a field whose runtime value is not serializable makes writeObject throw
     * NotSerializableException.
     */
    public static class OrderEntity implements Serializable {

        /**
         * This field and the other Object-typed fields, such as cancelTime, consigneePhone1 and
         * tradeIds, can hold a value of any class. Reading one takes an instanceof check and a
         * cast, and if the stored value is not serializable, serializing the enclosing bean fails.
         */
        private Object arrivalConfirmTime;
        private int arrivalConfirmType;
        private Object arrivalTime;
        private int billType;
        private String bizCode;
        private int bizId;
        private String bizName;
        private String bizTitle;
        private Object cancelNote;
        private Object cancelTime;
        private String consignee;
        private String consigneeAddress;
        private Object consigneeLoc;
        /**
         * consigneePhone1 and consigneePhone2 are Object rather than String, so both a number and
         * a string fit. Formatting them for display means checking the runtime type first.
         */
        private Object consigneePhone1;
        private Object consigneePhone2;
        private Object consigneeRemark;
        private Object dispNote;
        private Object dispTime;
        /**
         * Independent of the Object-typed dispUname: setting the id leaves the name untouched, and
         * setting the name leaves the id untouched.
         */
        private int dispUid;
        private Object dispUname;
        /**
         * The accessors follow the field's exact spelling, getDsipState and setDsipState, and any
         * name-based property lookup must match that spelling.
         */
        private int dsipState;
        private Object endTime;
        private int financeLag;
        /**
         * hide and hideTime are stored independently; setting hide does not stamp hideTime.
         */
        private int hide;
        private Object hideTime;
        private int id;
        private Object invoiceTitle;
        private int invoiceType;
        /**
         * An int, so a quantity above 2147483647 cannot be stored. Nothing here checks it against
         * the sum of saleAmount over itemList.
         */
        private int itemAmount;
        /**
         * itemMoney, itemTzs and payMoney are binary doubles, so cent amounts are not exact: 0.1 +
         * 0.2 evaluates to 0.30000000000000004. Summing line amounts and then comparing the result
         * with == can therefore fail.
         */
        private double itemMoney;
        private double itemTzs;
        /**
         * A long, unlike the int ids around it, so it holds values beyond 2147483647. The class
         * neither sets nor checks its unit.
         */
        private long oderTime;
        private int oderUid;
        private String oderUname;
        private String orderNo;
        /**
         * orderState and payState are plain ints with no enumeration or range check. Any int,
         * including a negative one, is accepted, and callers compare them as raw numbers.
         */
        private int orderState;
        private double payMoney;
        private int payState;
        private Object remark;
        private Object tradeIds;
        private int uqueryState;
        /**
         * Only an int id is kept here. The address text sits separately in consigneeAddress, and
         * the two are not kept in step.
         */
        private int userAddressId;
        private int viewType;
        /**
         * Null by default, not empty. The getter hands out the stored list itself, so adding a
         * line through it changes this order. The runtime list must be serializable, as an
         * ArrayList is, for the order to be written out.
         */
        private List<ItemListEntity> itemList;

        public Object getArrivalConfirmTime() {
            return arrivalConfirmTime;
        }

        public int getArrivalConfirmType() {
            return arrivalConfirmType;
        }

        public Object getArrivalTime() {
            return arrivalTime;
        }

        public int getBillType() {
            return billType;
        }

        public String getBizCode() {
            return bizCode;
        }

        public int getBizId() {
            return bizId;
        }

        public String getBizName() {
            return bizName;
        }

        public String getBizTitle() {
            return bizTitle;
        }

        public Object getCancelNote() {
            return cancelNote;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public Object getConsigneeLoc() {
            return consigneeLoc;
        }

        public Object getConsigneePhone1() {
            return consigneePhone1;
        }

        public Object getConsigneePhone2() {
            return consigneePhone2;
        }

        public Object getConsigneeRemark() {
            return consigneeRemark;
        }

        public Object getDispNote() {
            return dispNote;
        }

        public Object getDispTime() {
            return dispTime;
        }

        public int getDispUid() {
            return dispUid;
        }

        public Object getDispUname() {
            return dispUname;
        }

        public int getDsipState() {
            return dsipState;
        }

        public Object getEndTime() {
            return endTime;
        }

        public int getFinanceLag() {
            return financeLag;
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

        public Object getInvoiceTitle() {
            return invoiceTitle;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public int getItemAmount() {
            return itemAmount;
        }

        public double getItemMoney() {
            return itemMoney;
        }

        public double getItemTzs() {
            return itemTzs;
        }

        public long getOderTime() {
            return oderTime;
        }

        public int getOderUid() {
            return oderUid;
        }

        public String getOderUname() {
            return oderUname;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderState() {
            return orderState;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public int getPayState() {
            return payState;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getTradeIds() {
            return tradeIds;
        }

        public int getUqueryState() {
            return uqueryState;
        }

        public int getUserAddressId() {
            return userAddressId;
        }

        public int getViewType() {
            return viewType;
        }

        public List<ItemListEntity> getItemList() {
            return itemList;
        }

        public void setArrivalConfirmTime(Object arrivalConfirmTime) {
            this.arrivalConfirmTime = arrivalConfirmTime;
        }

        public void setArrivalConfirmType(int arrivalConfirmType) {
            this.arrivalConfirmType = arrivalConfirmType;
        }

        public void setArrivalTime(Object arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public void setBizTitle(String bizTitle) {
            this.bizTitle = bizTitle;
        }

        public void setCancelNote(Object cancelNote) {
            this.cancelNote = cancelNote;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public void setConsigneeLoc(Object consigneeLoc) {
            this.consigneeLoc = consigneeLoc;
        }

        public void setConsigneePhone1(Object consigneePhone1) {
            this.consigneePhone1 = consigneePhone1;
        }

        public void setConsigneePhone2(Object consigneePhone2) {
            this.consigneePhone2 = consigneePhone2;
        }

        public void setConsigneeRemark(Object consigneeRemark) {
            this.consigneeRemark = consigneeRemark;
        }

        public void setDispNote(Object dispNote) {
            this.dispNote = dispNote;
        }

        public void setDispTime(Object dispTime) {
            this.dispTime = dispTime;
        }

        public void setDispUid(int dispUid) {
            this.dispUid = dispUid;
        }

        public void setDispUname(Object dispUname) {
            this.dispUname = dispUname;
        }

        public void setDsipState(int dsipState) {
            this.dsipState = dsipState;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setFinanceLag(int financeLag) {
            this.financeLag = financeLag;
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

        public void setInvoiceTitle(Object invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setItemAmount(int itemAmount) {
            this.itemAmount = itemAmount;
        }

        public void setItemMoney(double itemMoney) {
            this.itemMoney = itemMoney;
        }

        public void setItemTzs(double itemTzs) {
            this.itemTzs = itemTzs;
        }

        public void setOderTime(long oderTime) {
            this.oderTime = oderTime;
        }

        public void setOderUid(int oderUid) {
            this.oderUid = oderUid;
        }

        public void setOderUname(String oderUname) {
            this.oderUname = oderUname;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setTradeIds(Object tradeIds) {
            this.tradeIds = tradeIds;
        }

        public void setUqueryState(int uqueryState) {
            this.uqueryState = uqueryState;
        }

        public void setUserAddressId(int userAddressId) {
            this.userAddressId = userAddressId;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Stores the given list without copying it or checking its elements, and accepts null,
         * which puts the order back to its unset state.
         */
        public void setItemList(List<ItemListEntity> itemList) {
            this.itemList = itemList;
        }

        /**
         * One line of the order. It repeats orderNo, oderUid, oderTime, orderState, billType,
         * financeLag, hide, uqueryState and viewType from OrderEntity, but the copies are separate
         * fields, so updating the order's state does not reach its lines.
         */
        public static class ItemListEntity implements Serializable {

            private int billType;
            private int category;
            private int financeLag;
            private int hide;
            /**
             * The line's own id, distinct from orderId and itemId. All three are ints that default
             * to 0, so a zero here cannot be told apart from an unset value.
             */
            private int id;
            private String itemCode;
            private int itemId;
            private String itemName;
            /**
             * Held as a raw string; nothing parses it or checks it as a URL.
             */
            private String itemPicUrl;
            private long oderTime;
            private int oderUid;
            /**
             * Nothing requires orderId to equal the id of the OrderEntity whose list contains this
             * line; the only link between them is membership in that list.
             */
            private int orderId;
            private String orderNo;
            private int orderState;
            /**
             * priceTz, saleMoney and salePrice are doubles, each set on its own, and the class
             * never derives saleMoney from salePrice and saleAmount. If a caller does, binary
             * rounding applies: 0.1 * 3 gives 0.30000000000000004.
             */
            private double priceTz;
            /**
             * Typed Object like the order's remark, so a value stored here must be serializable
             * for the enclosing bean to be written.
             */
            private Object remark;
            private int saleAmount;
            private double saleMoney;
            private double salePrice;
            private String specName;
            private int uqueryState;
            private int viewType;

            public int getBillType() {
                return billType;
            }

            public int getCategory() {
                return category;
            }

            public int getFinanceLag() {
                return financeLag;
            }

            public int getHide() {
                return hide;
            }

            public int getId() {
                return id;
            }

            public String getItemCode() {
                return itemCode;
            }

            public int getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemPicUrl() {
                return itemPicUrl;
            }

            public long getOderTime() {
                return oderTime;
            }

            public int getOderUid() {
                return oderUid;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getOrderState() {
                return orderState;
            }

            public double getPriceTz() {
                return priceTz;
            }

            public Object getRemark() {
                return remark;
            }

            public int getSaleAmount() {
                return saleAmount;
            }

            public double getSaleMoney() {
                return saleMoney;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public String getSpecName() {
                return specName;
            }

            public int getUqueryState() {
                return uqueryState;
            }

            public int getViewType() {
                return viewType;
            }

            public void setBillType(int billType) {
                this.billType = billType;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setFinanceLag(int financeLag) {
                this.financeLag = financeLag;
            }

            public void setHide(int hide) {
                this.hide = hide;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemPicUrl(String itemPicUrl) {
                this.itemPicUrl = itemPicUrl;
            }

            public void setOderTime(long oderTime) {
                this.oderTime = oderTime;
            }

            public void setOderUid(int oderUid) {
                this.oderUid = oderUid;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderState(int orderState) {
                this.orderState = orderState;
            }

            public void setPriceTz(double priceTz) {
                this.priceTz = priceTz;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setSaleAmount(int saleAmount) {
                this.saleAmount = saleAmount;
            }

            public void setSaleMoney(double saleMoney) {
                this.saleMoney = saleMoney;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public void setUqueryState(int uqueryState) {
                this.uqueryState = uqueryState;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }
        }
    }
}
