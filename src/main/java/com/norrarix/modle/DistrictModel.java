/*
 * Holds a district's name and zip code, filled either by the two-argument constructor or through
 * the setters after the empty constructor.
 */
package com.norrarix.modle;

/**
 * 区县：名称和邮编。
 */
public class DistrictModel {

    private String name;
    private String zipcode;

    public DistrictModel() {
    }

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
