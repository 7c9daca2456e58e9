/*
 * Carries a status string and a list of PicsEntity records, each holding a picture's ids, names,
 * type, URL and creation time exactly as the caller set them. The classes only store values;
 * nothing sorts, filters or loads the pictures.
 */
package com.norrarix.bean;

import java.util.List;

public class DesignBean {

    private String status;
    /**
     * Null by default. The list's own order is the only order the bean keeps, and the getter
     * returns this same reference.
     */
    private List<PicsEntity> pics;

    public List<PicsEntity> getPics() {
        return pics;
    }

    public String getStatus() {
        return status;
    }


    public void setPics(List<PicsEntity> pics) {
        this.pics = pics;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class PicsEntity {

        /**
         * A long, so it keeps values beyond the int limit of 2147483647 that applies to id and
         * linkId.
         */
        private long ctime;
        private int id;
        private int linkId;
        private String originalname;
        private String picType;
        private String picUrl;
        private String savename;
        /**
         * Typed Object, so it cannot be compared or sorted on without first checking its runtime
         * type and casting.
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

        public void setViewOrder(Object viewOrder) {
            this.viewOrder = viewOrder;
        }
    }
}
