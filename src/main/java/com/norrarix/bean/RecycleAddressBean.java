/*
 * Holds the recycle-store reply: a status and the stores for one area, each with id, name, address
 * and phone number.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * 回收门店：/recycle/shops/ 按地区返回的门店列表。
 */
public class RecycleAddressBean {

    private String status;
    private List<ShopsEntity> shops;

    public String getStatus() {
        return status;
    }

    public List<ShopsEntity> getShops() {
        return shops;
    }

    /**
     * toString gives only the shop name, so the address and phone number never show on the wheel
     * and must be read through the getters.
     */
    public static class ShopsEntity {
        private int id;
        private String shopName;
        private String address;
        private String phoneNo;

        public int getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getAddress() {
            return address;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        /**
         * The store wheel shows each item's text, so a store shows its name.
         */
        @Override
        public String toString() {
            return shopName;
        }
    }
}
