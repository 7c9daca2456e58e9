package com.norrarix.bean;

import java.io.Serializable;

/**
 * Serializable so instances can be passed between components. Changing the field layout can break
 * reading data written before.
 */
public class UserBean implements Serializable {

    /**
     * id : 26305
     */

    private String id;
    private String faceUrl;

    @Override
    public boolean equals(Object o) {
        // Two UserBeans are equal when their ids match. A null id on this object throws
        // NullPointerException. hashCode is not overridden, so hash-based collections will not
        // treat equal beans as the same key.
        return o instanceof UserBean ? this.getId().equals(((UserBean) o).getId()) : super.equals(o);
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getId() {
        return id;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setId(String id) {
        this.id = id;
    }
}
