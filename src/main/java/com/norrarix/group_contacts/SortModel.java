package com.norrarix.group_contacts;

import java.io.Serializable;

/**
 * 可选联系人: one friend in the contact picker, with its index letter and whether it is picked
 * (check 1) or already in the group (exist).
 */
public class SortModel implements Serializable {
    /**
     * Read and written only through the accessors below; the class is Serializable so a list of
     * these can travel in a Bundle or Intent.
     */
    private String id;
    private String name;
    private String faceUrl;
    /**
     * Index letter. SortModelComparator treats null the same as "#" and sorts both last.
     */
    private String sortLetters;
    private boolean exist;
    /**
     * An int, not a boolean: 1 means picked.
     */
    private int check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
