/*
 * Stand-in for the Amap 3D map SDK's LatLng: a latitude and longitude.
 */
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Keeps the values as given, unlike the SDK's LatLng, which clamps latitude to ±90 and wraps
     * longitude into the range −180 to 180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
