/*
 * Stand-in for the Amap navi SDK's AMapNaviLocation: the position guidance is at.
 */
package com.amap.api.navi.model;

/**
 * Holds only the coordinate. The SDK's class also reports speed, bearing and time.
 */
public class AMapNaviLocation {
    private final NaviLatLng coord;

    public AMapNaviLocation(NaviLatLng coord) {
        this.coord = coord;
    }

    public NaviLatLng getCoord() {
        return coord;
    }
}
