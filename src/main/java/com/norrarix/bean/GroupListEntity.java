package com.norrarix.bean;

import java.io.Serializable;

/**
 * One spec of a product (ProductEntity.groupList): the spec product's id and name. select is set
 * only on this side (1 = the spec chosen in the popup) and is not part of the reply.
 */
public class GroupListEntity implements Serializable {
    private int id;
    private String specName;
    /**
     * An int that starts at 0, so a new entry reads as not chosen; it is serialized with the rest.
     */
    private int select;

    public int getId() {
        return id;
    }

    public String getSpecName() {
        return specName;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
