/*
 * Carries one row of the carpool passenger list: the passenger's order plus two values the list
 * shows beside it. It has getters, setters and a toString for logging.
 */
package com.tt.travel_and_driver.carpool.bean;

/**
 * A passenger of the trip as the list shows it: the order, whether it is picked up at a site, and the driving time to it (seconds).
 */
public class CarpoolPassengerBean {
    private int isSite;
    /**
     * Held as text, so parse it before comparing or sorting by it.
     */
    private String distance;
    private FtPieceOrderlistsBean data;

    public int getIsSite() {
        return isSite;
    }

    public void setIsSite(int isSite) {
        this.isSite = isSite;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public FtPieceOrderlistsBean getData() {
        return data;
    }

    public void setData(FtPieceOrderlistsBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CarpoolPassengerBean{isSite=" + isSite + ", distance=" + distance + ", data=" + data + "}";
    }
}
