/*
 * Holds an int status and a list of picture entries, each a flat record of ids, names, a type, a
 * URL, a view order and a long ctime. Both classes only store and return values, with no checks,
 * so a caller creates them empty, fills them through setters and reads them through getters.
 */
package com.norrarix.bean;

import java.util.List;

public class AmusePlayPicBean {

    private int status;
    /**
     * getPics returns this same list reference, not a copy, so it is null until setPics runs, and
     * edits made through it show in the bean.
     */
    private List<PicsEntity> pics;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPics(List<PicsEntity> pics) {
        this.pics = pics;
    }

    public int getStatus() {
        return status;
    }

    public List<PicsEntity> getPics() {
        return pics;
    }

    public static class PicsEntity {

        private int linkId;
        private String savename;
        private String picType;
        private String picUrl;
        /**
         * viewOrder is stored as given, and no code here sorts pics by it; ctime below is a
         * primitive long that reads as 0 until set.
         */
        private int viewOrder;
        private int id;
        private String originalname;
        private long ctime;

        public void setLinkId(int linkId) {
            this.linkId = linkId;
        }

        public void setSavename(String savename) {
            this.savename = savename;
        }

        public void setPicType(String picType) {
            this.picType = picType;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setViewOrder(int viewOrder) {
            this.viewOrder = viewOrder;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOriginalname(String originalname) {
            this.originalname = originalname;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public int getLinkId() {
            return linkId;
        }

        public String getSavename() {
            return savename;
        }

        public String getPicType() {
            return picType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getViewOrder() {
            return viewOrder;
        }

        public int getId() {
            return id;
        }

        public String getOriginalname() {
            return originalname;
        }

        public long getCtime() {
            return ctime;
        }
    }
}
