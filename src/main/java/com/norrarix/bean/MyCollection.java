/*
 * Holds a status string and a list of CollectionsEntity item records. Each record is a flat set of
 * fields: names and codes, prices and weights, int state values, join and quit times, five intro
 * URL slots, ten query class slots, descriptive strings and five property slots. Every member is a
 * plain setter or getter, so whatever the producer sets is what the consumer reads. The numbered
 * slots are separate fields with no array behind them, so code that walks them must call each
 * accessor by name.
 */
package com.norrarix.bean;

import java.util.List;

public class MyCollection {

    private String status;
    /**
     * Stays null until setCollections is called. An unset list (null) and an empty result (empty
     * list) differ, so callers should handle both.
     */
    private List<CollectionsEntity> collections;

    /**
     * Returns the stored list itself, so edits made through the returned list change this bean.
     */
    public List<CollectionsEntity> getCollections() {
        return collections;
    }

    public void setCollections(List<CollectionsEntity> collections) {
        this.collections = collections;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created without an enclosing MyCollection.
     */
    public static class CollectionsEntity {

        private int id;
        /**
         * comments is stored exactly as given; no code here derives it from other data.
         */
        private int comments;
        private String faceUrl;
        private String itemName;
        private int category;
        /**
         * amount is a double while totalAmount is an int. Assigning amount into an int needs a
         * cast that drops the fraction, so 2.75 becomes 2.
         */
        private double amount;
        /**
         * onState, saleState, saleHot, check, hide, newFlag and referraFlag are plain ints with no
         * range checks, so any int can be stored, not only 0 or 1.
         */
        private int onState;
        private int saleState;
        private int saleHot;
        private int totalAmount;
        /**
         * The two weights are independent doubles; nothing here relates one to the other, and each
         * keeps what its setter was given.
         */
        private double grossWeight;
        private double netWeight;
        private int check;
        private int hide;
        private int newFlag;
        private int referraFlag;
        /**
         * joinTime and quitTime are longs starting at 0, and nothing here requires quitTime to
         * come after joinTime.
         */
        private long joinTime;
        private long quitTime;
        /**
         * rmb, priceTz and salePrice are doubles, so decimal prices are approximate; for example,
         * 0.1 * 3 evaluates to 0.30000000000000004. Totals or comparisons need rounding, or a
         * conversion to BigDecimal from the string form.
         */
        private double rmb;
        private double priceTz;
        /**
         * The five intro URL slots are stored separately and an unset slot stays null, so
         * consumers must skip nulls rather than assume a count.
         */
        private String introUrl1;
        private String introUrl2;
        private String introUrl3;
        private String introUrl4;
        private String introUrl5;
        private double salePrice;
        /**
         * specCode, itemCode and specName are separate strings, and nothing here keeps them
         * consistent with each other or with itemName.
         */
        private String specCode;
        private String itemCode;
        private String specName;
        /**
         * The ten query class strings are independent and each is null until set; no accessor
         * returns them together.
         */
        private String queryClass01;
        private String queryClass02;
        private String queryClass03;
        private String queryClass04;
        private String queryClass05;
        private String queryClass06;
        private String queryClass07;
        private String queryClass08;
        private String queryClass09;
        private String queryClass10;
        /**
         * apply is free text; no list of allowed values is enforced here.
         */
        private String apply;
        /**
         * grade starts at 0, so an unset grade cannot be told apart from a grade explicitly set to
         * 0. The same holds for every other primitive field in this class.
         */
        private int grade;
        private String shape;
        private String purpose;
        /**
         * shape, purpose, purity, inlay, style and specs are free-text strings with no format
         * checks. Because purity is text, comparing it as a number means parsing it first.
         */
        private String purity;
        private String inlay;
        private String style;
        private String specs;
        /**
         * property01 to property05 follow the same pattern as the query classes: separate strings,
         * null until set, with one accessor pair each.
         */
        private String property01;
        private String property02;
        private String property03;
        private String property04;
        private String property05;
        /**
         * remark, like every String field here, is null rather than empty when never set.
         */
        private String remark;

        public void setId(int id) {
            this.id = id;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setOnState(int onState) {
            this.onState = onState;
        }

        public void setSaleState(int saleState) {
            this.saleState = saleState;
        }

        public void setSaleHot(int saleHot) {
            this.saleHot = saleHot;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setGrossWeight(double grossWeight) {
            this.grossWeight = grossWeight;
        }

        public void setNetWeight(double netWeight) {
            this.netWeight = netWeight;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setNewFlag(int newFlag) {
            this.newFlag = newFlag;
        }

        public void setReferraFlag(int referraFlag) {
            this.referraFlag = referraFlag;
        }

        public void setJoinTime(long joinTime) {
            this.joinTime = joinTime;
        }

        public void setQuitTime(long quitTime) {
            this.quitTime = quitTime;
        }

        public void setRmb(double rmb) {
            this.rmb = rmb;
        }

        public void setPriceTz(double priceTz) {
            this.priceTz = priceTz;
        }

        public void setIntroUrl1(String introUrl1) {
            this.introUrl1 = introUrl1;
        }

        public void setIntroUrl2(String introUrl2) {
            this.introUrl2 = introUrl2;
        }

        public void setIntroUrl3(String introUrl3) {
            this.introUrl3 = introUrl3;
        }

        public void setIntroUrl4(String introUrl4) {
            this.introUrl4 = introUrl4;
        }

        public void setIntroUrl5(String introUrl5) {
            this.introUrl5 = introUrl5;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setSpecCode(String specCode) {
            this.specCode = specCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setQueryClass01(String queryClass01) {
            this.queryClass01 = queryClass01;
        }

        public void setQueryClass02(String queryClass02) {
            this.queryClass02 = queryClass02;
        }

        public void setQueryClass03(String queryClass03) {
            this.queryClass03 = queryClass03;
        }

        public void setQueryClass04(String queryClass04) {
            this.queryClass04 = queryClass04;
        }

        public void setQueryClass05(String queryClass05) {
            this.queryClass05 = queryClass05;
        }

        public void setQueryClass06(String queryClass06) {
            this.queryClass06 = queryClass06;
        }

        public void setQueryClass07(String queryClass07) {
            this.queryClass07 = queryClass07;
        }

        public void setQueryClass08(String queryClass08) {
            this.queryClass08 = queryClass08;
        }

        public void setQueryClass09(String queryClass09) {
            this.queryClass09 = queryClass09;
        }

        public void setQueryClass10(String queryClass10) {
            this.queryClass10 = queryClass10;
        }

        public void setApply(String apply) {
            this.apply = apply;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public void setPurity(String purity) {
            this.purity = purity;
        }

        public void setInlay(String inlay) {
            this.inlay = inlay;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setProperty01(String property01) {
            this.property01 = property01;
        }

        public void setProperty02(String property02) {
            this.property02 = property02;
        }

        public void setProperty03(String property03) {
            this.property03 = property03;
        }

        public void setProperty04(String property04) {
            this.property04 = property04;
        }

        public void setProperty05(String property05) {
            this.property05 = property05;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The getters only read fields and have no side effects, so repeated or reordered calls
         * return the same value until a setter changes it.
         */
        public int getId() {
            return id;
        }

        public int getComments() {
            return comments;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getItemName() {
            return itemName;
        }

        public int getCategory() {
            return category;
        }

        public double getAmount() {
            return amount;
        }

        public int getOnState() {
            return onState;
        }

        public int getSaleState() {
            return saleState;
        }

        public int getSaleHot() {
            return saleHot;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public double getGrossWeight() {
            return grossWeight;
        }

        public double getNetWeight() {
            return netWeight;
        }

        public int getCheck() {
            return check;
        }

        public int getHide() {
            return hide;
        }

        public int getNewFlag() {
            return newFlag;
        }

        public int getReferraFlag() {
            return referraFlag;
        }

        public long getJoinTime() {
            return joinTime;
        }

        public long getQuitTime() {
            return quitTime;
        }

        public double getRmb() {
            return rmb;
        }

        public double getPriceTz() {
            return priceTz;
        }

        public String getIntroUrl1() {
            return introUrl1;
        }

        public String getIntroUrl2() {
            return introUrl2;
        }

        public String getIntroUrl3() {
            return introUrl3;
        }

        public String getIntroUrl4() {
            return introUrl4;
        }

        public String getIntroUrl5() {
            return introUrl5;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public String getSpecCode() {
            return specCode;
        }

        public String getItemCode() {
            return itemCode;
        }

        public String getSpecName() {
            return specName;
        }

        public String getQueryClass01() {
            return queryClass01;
        }

        public String getQueryClass02() {
            return queryClass02;
        }

        public String getQueryClass03() {
            return queryClass03;
        }

        public String getQueryClass04() {
            return queryClass04;
        }

        public String getQueryClass05() {
            return queryClass05;
        }

        public String getQueryClass06() {
            return queryClass06;
        }

        public String getQueryClass07() {
            return queryClass07;
        }

        public String getQueryClass08() {
            return queryClass08;
        }

        public String getQueryClass09() {
            return queryClass09;
        }

        public String getQueryClass10() {
            return queryClass10;
        }

        public String getApply() {
            return apply;
        }

        public int getGrade() {
            return grade;
        }

        public String getShape() {
            return shape;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getPurity() {
            return purity;
        }

        public String getInlay() {
            return inlay;
        }

        public String getStyle() {
            return style;
        }

        public String getSpecs() {
            return specs;
        }

        public String getProperty01() {
            return property01;
        }

        public String getProperty02() {
            return property02;
        }

        public String getProperty03() {
            return property03;
        }

        public String getProperty04() {
            return property04;
        }

        public String getProperty05() {
            return property05;
        }

        public String getRemark() {
            return remark;
        }
    }
}
