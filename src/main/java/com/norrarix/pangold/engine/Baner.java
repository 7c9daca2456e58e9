package com.norrarix.pangold.engine;

import java.util.List;

/**
 * Banner pictures of a screen (the reply of /file/getpics, or the mall home page's pics). Each
 * picture is shown by its id and may link to a web page.
 */
public class Baner {

    private String status;
    private List<PicsEntity> pics;

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference, not a copy: the banner pager pads it in place.
     */
    public List<PicsEntity> getPics() {
        // Callers have to handle null when the reply carried no pictures.
        return pics;
    }

    public void setPics(List<PicsEntity> pics) {
        this.pics = pics;
    }

    /**
     * One banner picture: its picture id, and the link and title of the page it opens.
     */
    public static class PicsEntity {

        /**
         * Nothing in this class sets id, linkurl or title, so they stay 0 and null unless filled
         * from outside.
         */
        private int id;
        private String linkurl;
        private String title;

        public int getId() {
            return id;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getTitle() {
            return title;
        }
    }
}
