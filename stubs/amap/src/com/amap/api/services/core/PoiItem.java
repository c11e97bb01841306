/*
 * Stand-in for the Amap search SDK's PoiItem: a place with its sub-places.
 */
package com.amap.api.services.core;

import com.amap.api.services.poisearch.SubPoiItem;

import java.util.List;

/**
 * Not Parcelable, unlike the public PoiItem, so it cannot be put into an Intent or Bundle.
 */
public class PoiItem {
    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String adName;
    private final String cityCode;
    private final String adCode;
    private final LatLonPoint latLonPoint;
    private final List<SubPoiItem> subPois;

    public PoiItem(String title, String snippet, String provinceName, String adName, String cityCode, String adCode,
                   LatLonPoint latLonPoint, List<SubPoiItem> subPois) {
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.adName = adName;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.latLonPoint = latLonPoint;
        this.subPois = subPois;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getAdName() {
        return adName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public List<SubPoiItem> getSubPois() {
        return subPois;
    }
}
