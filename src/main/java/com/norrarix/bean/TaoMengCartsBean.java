/*
 * Holds a status string and a list of ItemsEntity, matching the sample JSON in the javadoc.
 * ItemsEntity also carries five fields, check, itemCode, specName, productId and salePrice, that
 * the sample lacks. All members are plain fields with getter and setter pairs and no logic, so a
 * missing list reads as null rather than empty.
 */
package com.norrarix.bean;

import java.util.List;

public class TaoMengCartsBean {

    /**
     * status : success
     * items : [{"category":null,"faceUrl":null,"saleMoney":0.0000,"itemId":17340,"barcode":"6958807316302","productName":null,"productCode":null,"saleAmount":2,"itemName":"88VIP会员（尊贵）"}]
     */


    private String status;
    /**
     * category : null
     * faceUrl : null
     * saleMoney : 0.0
     * itemId : 17340
     * barcode : 6958807316302
     * productName : null
     * productCode : null
     * saleAmount : 2
     * itemName : 88VIP会员（尊贵）
     */

    private List<ItemsEntity> items;

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this bean's
     * contents; it is null until set.
     */
    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * One cart line. Null-only sample keys are typed Object, counts and ids are int, and prices
     * are double.
     */
    public static class ItemsEntity {
        private Object category;
        private Object faceUrl;
        /**
         * saleMoney is a separate double from salePrice below; nothing here derives one from the
         * other or from saleAmount, which is 2 in the sample.
         */
        private double saleMoney;
        private int itemId;
        /**
         * A String, so a 13-digit code like 6958807316302, too large for an int, keeps every digit
         * and any leading zeros.
         */
        private String barcode;
        private Object productName;
        private Object productCode;
        private int saleAmount;
        private String itemName;

        public Object getCategory() {
            return category;
        }

        public Object getFaceUrl() {
            return faceUrl;
        }

        public double getSaleMoney() {
            return saleMoney;
        }

        public int getItemId() {
            return itemId;
        }

        public String getBarcode() {
            return barcode;
        }

        public Object getProductName() {
            return productName;
        }

        public Object getProductCode() {
            return productCode;
        }

        public int getSaleAmount() {
            return saleAmount;
        }

        public String getItemName() {
            return itemName;
        }

        public void setCategory(Object category) {
            this.category = category;
        }

        public void setFaceUrl(Object faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setSaleMoney(double saleMoney) {
            this.saleMoney = saleMoney;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public void setProductCode(Object productCode) {
            this.productCode = productCode;
        }

        public void setSaleAmount(int saleAmount) {
            this.saleAmount = saleAmount;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * An int that reads 0 when unset; no boolean conversion happens here.
         */
        private int check;
		private Object itemCode;
		private Object specName;
		private int productId;
		private double salePrice;

		public int getCheck() {
			return check;
		}

		public Object getItemCode() {
			return itemCode;
		}

		public Object getSpecName() {
			return specName;
		}

		public int getProductId() {
			return productId;
		}

		public double getSalePrice() {
			return salePrice;
		}

		public void setCheck(int check) {
			this.check = check;
		}

		public void setItemCode(Object itemCode) {
			this.itemCode = itemCode;
		}

		public void setSpecName(Object specName) {
			this.specName = specName;
		}

		public void setProductId(int productId) {
			this.productId = productId;
		}

		/**
		 * Stores the price as given; negative or zero values are not rejected.
		 */
		public void setSalePrice(double salePrice) {
			this.salePrice = salePrice;
		}
    }
}
