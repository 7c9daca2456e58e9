package com.norrarix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /user/addresslist: a status and the user's delivery addresses.
 */
public class AddressBean {
    private String status;
    /**
     * No setters: once built, the list and entries are read-only here.
     */
    private List<AddressEntity> address;

    public String getStatus() {
        return status;
    }

    public List<AddressEntity> getAddress() {
        return address;
    }

    /**
     * One delivery address. Serializable, as it travels in Intents and Bundles to the pages that
     * edit or use it.
     */
    public static class AddressEntity implements Serializable {
        /**
         * Every field is a primitive or String so the entry stays serializable; a new field of
         * another type must be Serializable too.
         */
        private int id;
        /**
         * 收货人
         */
        private String receiverName;
        /**
         * 联系电话
         */
        private String contactNo1;
        /**
         * 省市区
         */
        private String locFname;
        /**
         * 详细地址
         */
        private String uaddress;
        /**
         * 邮编
         */
        private String locCode;
        /**
         * 1 = 默认地址
         */
        private int bdefault;

        public int getId() {
            return id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getContactNo1() {
            return contactNo1;
        }

        public String getLocFname() {
            return locFname;
        }

        public String getUaddress() {
            return uaddress;
        }

        public String getLocCode() {
            return locCode;
        }

        public int getBdefault() {
            return bdefault;
        }
    }
}
