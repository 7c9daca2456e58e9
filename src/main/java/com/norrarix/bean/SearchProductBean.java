/*
 * Holds a search result as a status string and a list of product records, each a ProductsEntity
 * whose fields are set and read only through plain accessors, with no checks or conversion.
 * Nothing is computed: every getter returns exactly what its setter last stored. When nothing was
 * stored, it returns the Java default, which is null for String, Object and List fields, 0 for int
 * and long, and 0.0 for double. The list and its entities are shared by reference, so a change
 * made through one holder shows up for every other holder of the same objects.
 */
package com.norrarix.bean;

import java.util.List;

public class SearchProductBean {


    /**
     * Stays null until setStatus runs, and no value has a meaning here, so compare it null-safely,
     * for example with the literal first in equals.
     */
    private String status;

    /**
     * Null until set, which is not the same as an empty list; a for-each loop over an unset list
     * throws NullPointerException, so callers test for null first.
     */
    private List<ProductsEntity> products;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored reference itself, not a copy, so adding or removing items through the
     * result changes this bean's list.
     */
    public List<ProductsEntity> getProducts() {
        return products;
    }

    /**
     * Keeps the caller's list without copying, so later edits the caller makes to it are visible
     * here; passing null clears the field.
     */
    public void setProducts(List<ProductsEntity> products) {
        this.products = products;
    }

    /**
     * Static nested, so an entity can be built as new SearchProductBean.ProductsEntity() without
     * an outer instance; it has the implicit no-argument constructor and every field starts at its
     * default.
     */
    public static class ProductsEntity {
        /**
         * amount, grossWeight, netWeight and salePrice are double and carry binary rounding: 0.1 +
         * 0.2 gives 0.30000000000000004, so round or format before display rather than comparing
         * with ==.
         */
        private double amount;
        /**
         * The int fields such as category, comments, grade and hide read 0 when never set, so a
         * zero cannot be told apart from a value that was never supplied.
         */
        private int category;
        private int comments;
        private int grade;
        private double grossWeight;
        private int hide;
        private int id;
        private String introUrl1;
        private String itemCode;
        private String itemName;
        /**
         * Unlike the int fields, a long holds values past 2147483647 without wrapping; as an int,
         * 2147483648 would become -2147483648.
         */
        private long joinTime;
        private double netWeight;
        private int newFlag;
        private int onState;
        /**
         * queryClass01 is typed String while queryClass02 to queryClass10 are Object, so only this
         * one can be used as text without a cast.
         */
        private String queryClass01;
        private int referraFlag;
        private String remark;
        private int saleHot;
        private double salePrice;
        private String specCode;
        private String specName;
        /**
         * Fields typed Object accept any value; readers must test with instanceof and cast, and a
         * wrong cast throws ClassCastException at runtime.
         */
        private Object style;
        private int totalAmount;
        private Object apply;
        private Object commentList;
        private String faceUrl;
        private Object inlay;
        /**
         * introUrl2 to introUrl5 are Object while introUrl1 is String, so code that loops over all
         * five cannot treat them alike without casting.
         */
        private Object introUrl2;
        private Object introUrl3;
        private Object introUrl4;
        private Object introUrl5;
        /**
         * Any list stored here comes back only as Object, and casting it to List<String> is
         * unchecked, so a wrong element type fails later, when an element is read.
         */
        private Object picList;
        private Object property01;
        private Object property02;
        private Object property03;
        private Object property04;
        private Object property05;
        private Object purity;
        private Object purpose;
        private Object queryClass02;
        private Object queryClass03;
        private Object queryClass04;
        private Object queryClass05;
        private Object queryClass06;
        private Object queryClass07;
        private Object queryClass08;
        private Object queryClass09;
        private Object queryClass10;
        /**
         * Typed Object, unlike the long joinTime, so it may hold a number, a string or null,
         * depending on what the setter was given.
         */
        private Object quitTime;
        private int saleState;
        private Object shape;
        private Object specs;

        public double getAmount() {
            return amount;
        }

        /**
         * Accepts any double, including negatives, NaN and infinity; nothing checks the range.
         */
        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public double getGrossWeight() {
            return grossWeight;
        }

        public void setGrossWeight(double grossWeight) {
            this.grossWeight = grossWeight;
        }

        public int getHide() {
            return hide;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public int getId() {
            return id;
        }

        /**
         * No uniqueness check, and ProductsEntity does not override equals, so List.contains or
         * remove matches by object identity, not by id.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getIntroUrl1() {
            return introUrl1;
        }

        public void setIntroUrl1(String introUrl1) {
            this.introUrl1 = introUrl1;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * Reads 0 if setJoinTime was never called.
         */
        public long getJoinTime() {
            return joinTime;
        }

        /**
         * Stores the value as given, with no unit conversion.
         */
        public void setJoinTime(long joinTime) {
            this.joinTime = joinTime;
        }

        public double getNetWeight() {
            return netWeight;
        }

        public void setNetWeight(double netWeight) {
            this.netWeight = netWeight;
        }

        public int getNewFlag() {
            return newFlag;
        }

        public void setNewFlag(int newFlag) {
            this.newFlag = newFlag;
        }

        public int getOnState() {
            return onState;
        }

        public void setOnState(int onState) {
            this.onState = onState;
        }

        public String getQueryClass01() {
            return queryClass01;
        }

        /**
         * Accepts null, which then reads back from getQueryClass01.
         */
        public void setQueryClass01(String queryClass01) {
            this.queryClass01 = queryClass01;
        }

        public int getReferraFlag() {
            return referraFlag;
        }

        public void setReferraFlag(int referraFlag) {
            this.referraFlag = referraFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSaleHot() {
            return saleHot;
        }

        public void setSaleHot(int saleHot) {
            this.saleHot = saleHot;
        }

        /**
         * Returns the stored double unchanged; for example 19.9 * 3 yields 59.699999999999996, not
         * 59.7, so format with a fixed number of decimals before showing totals.
         */
        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public String getSpecCode() {
            return specCode;
        }

        public void setSpecCode(String specCode) {
            this.specCode = specCode;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        /**
         * Returns the raw Object; the caller decides the type and casts.
         */
        public Object getStyle() {
            return style;
        }

        public void setStyle(Object style) {
            this.style = style;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Object getApply() {
            return apply;
        }

        public void setApply(Object apply) {
            this.apply = apply;
        }

        public Object getCommentList() {
            return commentList;
        }

        public void setCommentList(Object commentList) {
            this.commentList = commentList;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public Object getInlay() {
            return inlay;
        }

        public void setInlay(Object inlay) {
            this.inlay = inlay;
        }

        public Object getIntroUrl2() {
            return introUrl2;
        }

        public void setIntroUrl2(Object introUrl2) {
            this.introUrl2 = introUrl2;
        }

        public Object getIntroUrl3() {
            return introUrl3;
        }

        public void setIntroUrl3(Object introUrl3) {
            this.introUrl3 = introUrl3;
        }

        public Object getIntroUrl4() {
            return introUrl4;
        }

        public void setIntroUrl4(Object introUrl4) {
            this.introUrl4 = introUrl4;
        }

        public Object getIntroUrl5() {
            return introUrl5;
        }

        public void setIntroUrl5(Object introUrl5) {
            this.introUrl5 = introUrl5;
        }

        public Object getPicList() {
            return picList;
        }

        public void setPicList(Object picList) {
            this.picList = picList;
        }

        public Object getProperty01() {
            return property01;
        }

        public void setProperty01(Object property01) {
            this.property01 = property01;
        }

        public Object getProperty02() {
            return property02;
        }

        public void setProperty02(Object property02) {
            this.property02 = property02;
        }

        public Object getProperty03() {
            return property03;
        }

        public void setProperty03(Object property03) {
            this.property03 = property03;
        }

        public Object getProperty04() {
            return property04;
        }

        public void setProperty04(Object property04) {
            this.property04 = property04;
        }

        public Object getProperty05() {
            return property05;
        }

        public void setProperty05(Object property05) {
            this.property05 = property05;
        }

        public Object getPurity() {
            return purity;
        }

        public void setPurity(Object purity) {
            this.purity = purity;
        }

        public Object getPurpose() {
            return purpose;
        }

        public void setPurpose(Object purpose) {
            this.purpose = purpose;
        }

        public Object getQueryClass02() {
            return queryClass02;
        }

        public void setQueryClass02(Object queryClass02) {
            this.queryClass02 = queryClass02;
        }

        public Object getQueryClass03() {
            return queryClass03;
        }

        public void setQueryClass03(Object queryClass03) {
            this.queryClass03 = queryClass03;
        }

        public Object getQueryClass04() {
            return queryClass04;
        }

        public void setQueryClass04(Object queryClass04) {
            this.queryClass04 = queryClass04;
        }

        public Object getQueryClass05() {
            return queryClass05;
        }

        public void setQueryClass05(Object queryClass05) {
            this.queryClass05 = queryClass05;
        }

        public Object getQueryClass06() {
            return queryClass06;
        }

        public void setQueryClass06(Object queryClass06) {
            this.queryClass06 = queryClass06;
        }

        public Object getQueryClass07() {
            return queryClass07;
        }

        public void setQueryClass07(Object queryClass07) {
            this.queryClass07 = queryClass07;
        }

        public Object getQueryClass08() {
            return queryClass08;
        }

        public void setQueryClass08(Object queryClass08) {
            this.queryClass08 = queryClass08;
        }

        public Object getQueryClass09() {
            return queryClass09;
        }

        public void setQueryClass09(Object queryClass09) {
            this.queryClass09 = queryClass09;
        }

        public Object getQueryClass10() {
            return queryClass10;
        }

        public void setQueryClass10(Object queryClass10) {
            this.queryClass10 = queryClass10;
        }

        public Object getQuitTime() {
            return quitTime;
        }

        public void setQuitTime(Object quitTime) {
            this.quitTime = quitTime;
        }

        /**
         * Reads 0 when never set, the same as an explicit 0.
         */
        public int getSaleState() {
            return saleState;
        }

        public void setSaleState(int saleState) {
            this.saleState = saleState;
        }

        public Object getShape() {
            return shape;
        }

        public void setShape(Object shape) {
            this.shape = shape;
        }

        public Object getSpecs() {
            return specs;
        }

        public void setSpecs(Object specs) {
            this.specs = specs;
        }
    }
}
