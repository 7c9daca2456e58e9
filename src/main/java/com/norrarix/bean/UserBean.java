/*
 * A serializable user holder whose identity rests on id alone: equals and hashCode both use only
 * id, so faceUrl never affects equality.
 */
package com.norrarix.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * id : 26305
     */

    private String id;
    private String faceUrl;

    /**
     * Any non-UserBean argument, including null, falls through to Object.equals and so gives
     * false.
     */
    @Override
    public boolean equals(Object o) {
        // Two UserBeans are equal when their ids match; two unset ids match too.
        return o instanceof UserBean ? (id == null ? ((UserBean) o).getId() == null
                : id.equals(((UserBean) o).getId())) : super.equals(o);
    }

    /**
     * Matches equals: a null id hashes to 0, and equal ids give equal hashes. Changing id after
     * the bean is placed in a hash set or used as a map key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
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
