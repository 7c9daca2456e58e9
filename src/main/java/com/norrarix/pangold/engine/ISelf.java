package com.norrarix.pangold.engine;

/**
 * One item of the personal-centre menu grid: its label and the drawable id of its icon.
 */
public class ISelf {

    private String name;
    /**
     * A drawable resource id, not a server id.
     */
    private int id;

    public ISelf(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
