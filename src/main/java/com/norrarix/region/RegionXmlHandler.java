/*
 * Builds a province, city and district tree from the SAX events of a region XML file. A start tag
 * creates the current model and the matching end tag appends it to its parent, so the result
 * depends on districts nesting inside cities and cities inside provinces. Only attributes are
 * read, by position, and element text is ignored.
 */
package com.norrarix.region;

import com.norrarix.modle.CityModel;
import com.norrarix.modle.DistrictModel;
import com.norrarix.modle.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class RegionXmlHandler extends DefaultHandler {
    private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
    ProvinceModel currentProvince = new ProvinceModel();
    CityModel currentCity = new CityModel();
    DistrictModel currentDistrict = new DistrictModel();

    public List<ProvinceModel> getProvinceList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) {
        if (qName.equals("province")) {
            currentProvince = new ProvinceModel();
            // The first attribute is taken as the name, whatever that attribute is called.
            currentProvince.setName(attributes.getValue(0));
            currentProvince.setCityList(new ArrayList<CityModel>());
        } else if (qName.equals("city")) {
            currentCity = new CityModel();
            currentCity.setName(attributes.getValue(0));
            currentCity.setDistrictList(new ArrayList<DistrictModel>());
        } else if (qName.equals("district")) {
            currentDistrict = new DistrictModel();
            currentDistrict.setName(attributes.getValue(0));
            // The second attribute is taken as the zip code.
            currentDistrict.setZipcode(attributes.getValue(1));

        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (qName.equals("district")) {
            // Example: for a city holding two district elements, both districts are added to that
            // city before the city's end tag attaches it to its province.
            currentCity.getDistrictList().add(currentDistrict);
        } else if (qName.equals("city")) {
            currentProvince.getCityList().add(currentCity);
        } else if (qName.equals("province")) {
            provinceList.add(currentProvince);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
    }

    @Override
    public void startDocument() {
    }

}
