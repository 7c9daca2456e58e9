/*
 * Same layout as UpLoadBean: a status string and one PicEntity with id, viewOrder, picType,
 * linkId, ctime and picUrl, all reached through plain getters and setters.
 */
package com.norrarix.bean;

public class UpLoadPicBean {

    /**
     * status : success
     * pic : {"id":35006,"viewOrder":null,"picType":null,"linkId":0,"ctime":null,"picUrl":"..."}
     */

    private String status;
    /**
     * id : 35006
     * viewOrder : null
     * picType : null
     * linkId : 0
     * ctime : null
     */

    private PicEntity pic;

    public String getStatus() {
        return status;
    }

    public PicEntity getPic() {
        return pic;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPic(PicEntity pic) {
        this.pic = pic;
    }

    /**
     * Differs from UpLoadBean.PicEntity only in picType being Object, since the sample gave it
     * null; a String stored there must be cast back when read.
     */
    public static class PicEntity {
        private int id;
        private Object viewOrder;
        private Object picType;
        private int linkId;
        private Object ctime;
        /**
         * A String even though the per-field javadoc omits it; it is null until set.
         */
        private String picUrl;

        public int getId() {
            return id;
        }

        public Object getViewOrder() {
            return viewOrder;
        }

        public Object getPicType() {
            return picType;
        }

        public int getLinkId() {
            return linkId;
        }

        public Object getCtime() {
            return ctime;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setViewOrder(Object viewOrder) {
            this.viewOrder = viewOrder;
        }

        /**
         * Accepts any object; nothing checks that it is text.
         */
        public void setPicType(Object picType) {
            this.picType = picType;
        }

        public void setLinkId(int linkId) {
            this.linkId = linkId;
        }

        public void setCtime(Object ctime) {
            this.ctime = ctime;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
