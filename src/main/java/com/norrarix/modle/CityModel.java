/*
 * Holds a city's name and its list of districts; the setter stores the list reference as given,
 * and it stays null until set.
 */
package com.norrarix.modle;

import java.util.List;

/**
 * 城市：名称和下属区县。
 */
public class CityModel {

    private String name;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
