/*
 * Holds a share title, description and URL with a status, plus two lists of picture records,
 * banner and pics. Their element types, ShareBanner and SharePics, have identical fields but are
 * distinct classes. The outer class and both nested classes implement Serializable, so a whole
 * instance can be written with ObjectOutputStream, provided the List implementations stored in
 * banner and pics are themselves serializable, as ArrayList is.
 */
package com.norrarix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心分享内容
 */

public class SelfCenterShare implements Serializable {

    private String status;
    private String share_description;
    private String share_title;
    private String share_url;
    /**
     * Null until set; the getter hands back this same list, so changes made through it reach this
     * object.
     */
    private List<ShareBanner> banner;
    private List<SharePics> pics;

    /**
     * Returns the stored list reference without copying.
     */
    public List<ShareBanner> getBanner() {
        return banner;
    }

    public void setBanner(List<ShareBanner> banner) {
        this.banner = banner;
    }

    public List<SharePics> getPics() {
        return pics;
    }

    public void setPics(List<SharePics> pics) {
        this.pics = pics;
    }

    /**
     * Static, so serializing an element does not pull in a SelfCenterShare; a non-static inner
     * class would carry a hidden reference to its outer instance.
     */
    public static class ShareBanner implements Serializable{

        /**
         * Every field, including ctime, id and viewOrder, is a String, so sorting on viewOrder
         * compares text: "10" sorts before "9" unless each is parsed with Integer.parseInt first.
         */
        private String ctime;
        private String id;
        private String linkId;
        private String linkurl;
        private String originalname;
        private String picType;
        private String picUrl;
        private String savename;
        private String title;
        private String viewOrder;

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getOriginalname() {
            return originalname;
        }

        public void setOriginalname(String originalname) {
            this.originalname = originalname;
        }

        public String getPicType() {
            return picType;
        }

        public void setPicType(String picType) {
            this.picType = picType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSavename() {
            return savename;
        }

        public void setSavename(String savename) {
            this.savename = savename;
        }

        /**
         * Returns the text as stored; a null here makes Integer.parseInt throw
         * NumberFormatException.
         */
        public String getViewOrder() {
            return viewOrder;
        }

        public void setViewOrder(String viewOrder) {
            this.viewOrder = viewOrder;
        }
    }

    /**
     * Has the same fields as ShareBanner but is a separate type, so a ShareBanner cannot be put
     * into the pics list or cast to SharePics; copying between them means setting each field.
     */
    public static class SharePics implements Serializable{

        private String ctime;
        private String id;
        private String linkId;
        private String linkurl;
        private String originalname;
        private String picType;
        private String picUrl;
        private String savename;
        private String title;
         /**
          * Like the other fields, a String, null until set.
          */
         private String viewOrder;


        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getOriginalname() {
            return originalname;
        }

        public void setOriginalname(String originalname) {
            this.originalname = originalname;
        }

        public String getPicType() {
            return picType;
        }

        public void setPicType(String picType) {
            this.picType = picType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSavename() {
            return savename;
        }

        public void setSavename(String savename) {
            this.savename = savename;
        }

        public String getViewOrder() {
            return viewOrder;
        }

        public void setViewOrder(String viewOrder) {
            this.viewOrder = viewOrder;
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Underscored field names carry into the accessor names, as in getShare_description rather
     * than getShareDescription.
     */
    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
