/*
 * Plain holder for one place, with getters and setters only. The position is kept twice, as
 * latitude and longitude text and as an AMap LatLonPoint, and nothing in the class keeps the two
 * forms in step.
 */
package com.tt.travel_and_driver.face.bean;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.SubPoiItem;
import java.util.List;

/**
 * A place the driver chose or searched: its name, address, position and sub-places. Kept in the search history and posted on the event bus when chosen.
 */
public class AddressBean {
    private String address;
    private String subaddress;
    private String city;
    /**
     * Latitude and longitude are text and are separate from latLonPoint; setting one form does not
     * update the other, so a caller that needs both must fill both.
     */
    private String latitude;
    private String longitude;
    private String citycode;
    /**
     * The position in the AMap SDK's point form, as search results supply it.
     */
    private LatLonPoint latLonPoint;
    private String adCode;
    /**
     * Sub-places as returned by an AMap POI search; stays null unless a caller sets it.
     */
    private List<SubPoiItem> subPoiItems;
    private boolean history;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubaddress() {
        return subaddress;
    }

    public void setSubaddress(String subaddress) {
        this.subaddress = subaddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public List<SubPoiItem> getSubPoiItems() {
        return subPoiItems;
    }

    public void setSubPoiItems(List<SubPoiItem> subPoiItems) {
        this.subPoiItems = subPoiItems;
    }

    /**
     * The getter is named getHistory, not isHistory, even though the field is a boolean, so bean
     * tools that look for the is- prefix will not pair it with the setter.
     */
    public boolean getHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    @Override
    public String toString() {
        // Prints every field, and the sub-place list through the list's own toString.
        return "AddressBean{address=" + address + ", subaddress=" + subaddress + ", city=" + city + ", latitude=" + latitude + ", longitude=" + longitude + ", citycode=" + citycode + ", latLonPoint=" + latLonPoint + ", adCode=" + adCode + ", subPoiItems=" + subPoiItems + ", history=" + history + "}";
    }
}
