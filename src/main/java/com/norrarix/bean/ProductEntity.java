/*
 * Holds one product record as plain mutable state: scalar fields for stock, pricing, weights,
 * flags and text, plus three lists that attach comments, groups and pictures, with PicListEntity
 * describing each picture. Every getter returns its field as stored, and every setter overwrites
 * it with no validation. Values never set keep Java defaults: 0 for numbers and null for strings,
 * lists and Object fields. Lists are held by reference, so a caller that changes a list it passed
 * in or got back also changes this record.
 */
package com.norrarix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only when every non-null value it reaches is itself
 * serializable, including list elements and whatever sits in the Object fields; otherwise writing
 * the object throws NotSerializableException.
 */
public class ProductEntity implements Serializable {
    /**
     * 库存
     */
    private int amount;
    /**
     * Declared as Object, so it takes any value or null, and a reader must check the runtime type
     * before casting; the same holds for every other Object field below.
     */
    private Object apply;
    /**
     * Stored as a bare int; this class defines no set of allowed category values.
     */
    private int category;
    /**
     * Null, not an empty list, until setCommentList is called.
     */
    private List<CommentBean> commentList;

    /**
     * 评论数
     */
    private int comments;
    private int count;
    private String faceUrl;
    /**
     * 评价
     */
    private int grade;
    /**
     * 毛重
     */
    private double grossWeight;
    private List<GroupListEntity> groupList;
    private int hide;
    /**
     * 商品id
     */
    private int id;
    private Object inlay;
    /**
     * The five intro fields are separate Object slots rather than a list, so reading all of them
     * takes five getter calls, each with its own null and type check.
     */
    private Object introUrl1;
    private Object introUrl2;
    private Object introUrl3;
    private Object introUrl4;
    private Object introUrl5;
    private String itemCode;
    private String itemName;
    private Object joinTime;
    private double netWeight;
    /**
     * newFlag, onState, hide, referraFlag and saleState are plain ints with no fixed meaning or
     * range enforced by this class.
     */
    private int newFlag;
    private int onState;
    /**
     * Order is whatever the list holds; nothing here sorts pictures by viewOrder.
     */
    private List<PicListEntity> picList;
    /**
     * A float like salePrice: about seven significant digits, so a price such as 0.1 is stored as
     * the nearest binary value, not exactly, and sums of many prices can drift.
     */
    private float priceTz;
    private Object property01;
    private Object property02;
    private Object property03;
    private Object property04;
    private Object property05;
    private Object purity;
    private Object purpose;
    /**
     * queryClass01 and queryClass02 are Strings while queryClass03 to queryClass10 are Object, so
     * the ten fields cannot be handled alike without type checks.
     */
    private String queryClass01;
    private String queryClass02;
    private Object queryClass03;
    private Object queryClass04;
    private Object queryClass05;
    private Object queryClass06;
    private Object queryClass07;
    private Object queryClass08;
    private Object queryClass09;
    private Object queryClass10;
    private Object quitTime;
    private int referraFlag;
    private String remark;
    /**
     * 销量
     */
    private int saleHot;
    /**
     * 价格
     */
    private float salePrice;
    /**
     * Written through either setSalePrice overload below; both end up storing a float.
     */
    private int saleState;
    /**
     * 收藏
     */
    private int saved;
    private Object shape;
    private String specCode;
    private String specName;
    private Object specs;
    private Object style;
    /**
     * Kept apart from amount; neither value is derived from the other here.
     */
    private int totalAmount;
    private int type;

    public int getAmount() {
        return amount;
    }

    public Object getApply() {
        return apply;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller show up in this
     * record.
     */
    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public int getComments() {
        return comments;
    }

    public int getCount() {
        return count;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getGrade() {
        return grade;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public List<GroupListEntity> getGroupList() {
        return groupList;
    }

    public int getHide() {
        return hide;
    }

    public int getId() {
        return id;
    }

    public Object getInlay() {
        return inlay;
    }

    public Object getIntroUrl1() {
        return introUrl1;
    }

    public Object getIntroUrl2() {
        return introUrl2;
    }

    public Object getIntroUrl3() {
        return introUrl3;
    }

    public Object getIntroUrl4() {
        return introUrl4;
    }

    public Object getIntroUrl5() {
        return introUrl5;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public Object getJoinTime() {
        return joinTime;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public int getOnState() {
        return onState;
    }

    /**
     * Same list instance that setPicList received; null if never set.
     */
    public List<PicListEntity> getPicList() {
        return picList;
    }

    public float getPriceTz() {
        return priceTz;
    }

    public Object getProperty01() {
        return property01;
    }

    public Object getProperty02() {
        return property02;
    }

    public Object getProperty03() {
        return property03;
    }

    public Object getProperty04() {
        return property04;
    }

    public Object getProperty05() {
        return property05;
    }

    public Object getPurity() {
        return purity;
    }

    public Object getPurpose() {
        return purpose;
    }

    public String getQueryClass01() {
        return queryClass01;
    }

    public String getQueryClass02() {
        return queryClass02;
    }

    public Object getQueryClass03() {
        return queryClass03;
    }

    public Object getQueryClass04() {
        return queryClass04;
    }

    public Object getQueryClass05() {
        return queryClass05;
    }

    public Object getQueryClass06() {
        return queryClass06;
    }

    public Object getQueryClass07() {
        return queryClass07;
    }

    public Object getQueryClass08() {
        return queryClass08;
    }

    public Object getQueryClass09() {
        return queryClass09;
    }

    public Object getQueryClass10() {
        return queryClass10;
    }

    public Object getQuitTime() {
        return quitTime;
    }

    public int getReferraFlag() {
        return referraFlag;
    }

    public String getRemark() {
        return remark;
    }

    public int getSaleHot() {
        return saleHot;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public int getSaleState() {
        return saleState;
    }

    public int getSaved() {
        return saved;
    }

    public Object getShape() {
        return shape;
    }

    public String getSpecCode() {
        return specCode;
    }

    public String getSpecName() {
        return specName;
    }

    public Object getSpecs() {
        return specs;
    }

    public Object getStyle() {
        return style;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setApply(Object apply) {
        this.apply = apply;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Stores the caller's list without copying; passing null clears it.
     */
    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setGroupList(List<GroupListEntity> groupList) {
        this.groupList = groupList;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInlay(Object inlay) {
        this.inlay = inlay;
    }

    public void setIntroUrl1(Object introUrl1) {
        this.introUrl1 = introUrl1;
    }

    public void setIntroUrl2(Object introUrl2) {
        this.introUrl2 = introUrl2;
    }

    public void setIntroUrl3(Object introUrl3) {
        this.introUrl3 = introUrl3;
    }

    public void setIntroUrl4(Object introUrl4) {
        this.introUrl4 = introUrl4;
    }

    public void setIntroUrl5(Object introUrl5) {
        this.introUrl5 = introUrl5;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setJoinTime(Object joinTime) {
        this.joinTime = joinTime;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public void setOnState(int onState) {
        this.onState = onState;
    }

    /**
     * Keeps the given list by reference; later changes to it by the caller are seen through
     * getPicList.
     */
    public void setPicList(List<PicListEntity> picList) {
        this.picList = picList;
    }

    public void setPriceTz(float priceTz) {
        this.priceTz = priceTz;
    }

    public void setProperty01(Object property01) {
        this.property01 = property01;
    }

    public void setProperty02(Object property02) {
        this.property02 = property02;
    }

    public void setProperty03(Object property03) {
        this.property03 = property03;
    }

    public void setProperty04(Object property04) {
        this.property04 = property04;
    }

    public void setProperty05(Object property05) {
        this.property05 = property05;
    }

    public void setPurity(Object purity) {
        this.purity = purity;
    }

    public void setPurpose(Object purpose) {
        this.purpose = purpose;
    }

    public void setQueryClass01(String queryClass01) {
        this.queryClass01 = queryClass01;
    }

    public void setQueryClass02(String queryClass02) {
        this.queryClass02 = queryClass02;
    }

    public void setQueryClass03(Object queryClass03) {
        this.queryClass03 = queryClass03;
    }

    public void setQueryClass04(Object queryClass04) {
        this.queryClass04 = queryClass04;
    }

    public void setQueryClass05(Object queryClass05) {
        this.queryClass05 = queryClass05;
    }

    public void setQueryClass06(Object queryClass06) {
        this.queryClass06 = queryClass06;
    }

    public void setQueryClass07(Object queryClass07) {
        this.queryClass07 = queryClass07;
    }

    public void setQueryClass08(Object queryClass08) {
        this.queryClass08 = queryClass08;
    }

    public void setQueryClass09(Object queryClass09) {
        this.queryClass09 = queryClass09;
    }

    public void setQueryClass10(Object queryClass10) {
        this.queryClass10 = queryClass10;
    }

    public void setQuitTime(Object quitTime) {
        this.quitTime = quitTime;
    }

    public void setReferraFlag(int referraFlag) {
        this.referraFlag = referraFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleHot(int saleHot) {
        this.saleHot = saleHot;
    }

    /**
     * Chosen for a float argument; a double argument matches neither overload without an explicit
     * cast, because Java never narrows double implicitly.
     */
    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * An int argument such as setSalePrice(5) picks this overload; widening to float is exact only
     * up to 16777216, so 16777217 is stored as 16777216.
     */
    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleState(int saleState) {
        this.saleState = saleState;
    }

    public void setSaved(int saved) {
        this.saved = saved;
    }

    public void setShape(Object shape) {
        this.shape = shape;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpecs(Object specs) {
        this.specs = specs;
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static and Serializable, so a picture entry holds no reference to an enclosing ProductEntity
     * and can be built or serialized on its own.
     */
    public static class PicListEntity implements Serializable {
        /**
         * Stored as a long; this class fixes no unit or time zone for it.
         */
        private long ctime;
        private int id;
        /**
         * An int stored as given; nothing checks it against the id of the product whose picList
         * holds this entry.
         */
        private int linkId;
        private String linkurl;
        private String originalname;
        private String picType;
        /**
         * picUrl, linkurl, savename and originalname are independent Strings; none is derived from
         * another here.
         */
        private String picUrl;
        private String savename;
        private String title;
        /**
         * Object rather than a number, so sorting pictures by it needs a type check and cast
         * first.
         */
        private Object viewOrder;

        public long getCtime() {
            return ctime;
        }

        public int getId() {
            return id;
        }

        public int getLinkId() {
            return linkId;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getOriginalname() {
            return originalname;
        }

        public String getPicType() {
            return picType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSavename() {
            return savename;
        }

        public String getTitle() {
            return title;
        }

        public Object getViewOrder() {
            return viewOrder;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLinkId(int linkId) {
            this.linkId = linkId;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public void setOriginalname(String originalname) {
            this.originalname = originalname;
        }

        public void setPicType(String picType) {
            this.picType = picType;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setSavename(String savename) {
            this.savename = savename;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewOrder(Object viewOrder) {
            this.viewOrder = viewOrder;
        }
    }
}
