/*
 * Holds the answer of the departure call: the trip's id and the trip's status after departing. It
 * has getters, setters and a toString for logging.
 */
package com.tt.travel_and_driver.carpool.bean;

/**
 * The trip once the driver departs (driverdeparture.api).
 */
public class DriverDepartureBean {
    private long tripId;
    private int tripStatus;

    public long getTripId() {
        return tripId;
    }

    public void setTripId(long tripId) {
        this.tripId = tripId;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(int tripStatus) {
        this.tripStatus = tripStatus;
    }

    @Override
    public String toString() {
        return "DriverDepartureBean{tripId=" + tripId + ", tripStatus=" + tripStatus + "}";
    }
}
