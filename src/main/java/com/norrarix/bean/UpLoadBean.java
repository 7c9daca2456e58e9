/*
 * Holds the status and a single PicEntity from an upload response sample. The entity's fields
 * follow the sample keys, and picUrl appears in the sample though not in the per-field javadoc.
 * Only getters and setters, no logic.
 */
package com.norrarix.bean;

public class UpLoadBean {

    /**
     * status : success
     * pic : {"id":13003,"viewOrder":null,"picType":"活动","linkId":0,"ctime":null,"picUrl":"..."}
     */

    private String status;
    /**
     * id : 13003
     * viewOrder : null
     * picType : 活动
     * linkId : 0
     * ctime : null
     */

    private PicEntity pic;

    public String getStatus() {
        return status;
    }

    /**
     * Returns null until setPic is called.
     */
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
     * picType is a String here, whereas the matching field in UpLoadPicBean.PicEntity is Object;
     * otherwise the two entities have the same fields.
     */
    public static class PicEntity {
        private int id;
        private Object viewOrder;
        private String picType;
        private int linkId;
        /**
         * ctime and viewOrder are Object because the sample held null for both.
         */
        private Object ctime;
        private String picUrl;

        public int getId() {
            return id;
        }

        public Object getViewOrder() {
            return viewOrder;
        }

        public String getPicType() {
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
         * Stores the text as given, with no check against any set of types.
         */
        public void setPicType(String picType) {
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
