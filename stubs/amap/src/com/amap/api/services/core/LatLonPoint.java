/*
 * Stand-in for the Amap search SDK's LatLonPoint (not served in a form this app compiles with):
 * a latitude and longitude.
 */
package com.amap.api.services.core;

/**
 * Not Parcelable and without setters, unlike the public LatLonPoint.
 */
public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
