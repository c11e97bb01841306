/*
 * Stand-in for the Amap search SDK's UploadInfo: one position of a user for the nearby service.
 */
package com.amap.api.services.nearby;

import com.amap.api.services.core.LatLonPoint;

public class UploadInfo {
    private int coordType;
    private LatLonPoint point;
    private String userID;

    public void setCoordType(int coordType) {
        this.coordType = coordType;
    }

    public int getCoordType() {
        return coordType;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
