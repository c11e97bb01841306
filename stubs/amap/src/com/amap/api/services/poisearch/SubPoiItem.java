/*
 * Stand-in for the Amap search SDK's SubPoiItem: a part of a place (an entrance, a square).
 */
package com.amap.api.services.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class SubPoiItem implements Parcelable {
    private final String subName;
    private final LatLonPoint latLonPoint;

    public SubPoiItem(String subName, LatLonPoint latLonPoint) {
        this.subName = subName;
        this.latLonPoint = latLonPoint;
    }

    public String getSubName() {
        return subName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the name and position are written; the public SubPoiItem also parcels its id, title
        // and other fields.
        dest.writeString(subName);
        dest.writeDouble(latLonPoint.getLatitude());
        dest.writeDouble(latLonPoint.getLongitude());
    }

    public static final Creator<SubPoiItem> CREATOR = new Creator<SubPoiItem>() {
        @Override
        public SubPoiItem createFromParcel(Parcel source) {
            return new SubPoiItem(source.readString(), new LatLonPoint(source.readDouble(), source.readDouble()));
        }

        @Override
        public SubPoiItem[] newArray(int size) {
            return new SubPoiItem[size];
        }
    };
}
