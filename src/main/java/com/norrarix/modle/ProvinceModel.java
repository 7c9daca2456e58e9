/*
 * Holds a province's name and its list of cities; the setter stores the list reference as given,
 * and it stays null until set.
 */
package com.norrarix.modle;

import java.util.List;

/**
 * 省份：名称和下属城市，由 RegionXmlHandler 从 province_data.xml 读出。
 */
public class ProvinceModel {

    private String name;
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
