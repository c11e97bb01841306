/*
 * Data holder for one trip the driver can offer, with no logic beyond getters, setters and
 * toString. The numeric fields are primitives, so any value that is never set reads as 0 rather
 * than null.
 */
package com.tt.travel_and_driver.face.bean;

/**
 * The driver's trip that can take a face-to-face passenger (getavailabletrip4Face.api).
 */
public class AvailableTrip4FaceBean {
    /**
     * tripId is a long while lineId and vehicleId are strings; keep each type matching what the
     * server sends so parsing still fits.
     */
    private long tripId;
    private String lineId;
    private String vehicleId;
    /**
     * The price as a double, copied into the object without rounding.
     */
    private double orderAmount;
    /**
     * earliestTime and latestTime bound the trip's time window as raw long values; this class does
     * no unit conversion.
     */
    private long earliestTime;
    private long latestTime;
    private String startSiteName;
    private String endSiteName;
    /**
     * Seats still free; it also reads 0 when the value was never set.
     */
    private int surplusSeats;

    public long getTripId() {
        return tripId;
    }

    public void setTripId(long tripId) {
        this.tripId = tripId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public long getEarliestTime() {
        return earliestTime;
    }

    public void setEarliestTime(long earliestTime) {
        this.earliestTime = earliestTime;
    }

    public long getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(long latestTime) {
        this.latestTime = latestTime;
    }

    public String getStartSiteName() {
        return startSiteName;
    }

    public void setStartSiteName(String startSiteName) {
        this.startSiteName = startSiteName;
    }

    public String getEndSiteName() {
        return endSiteName;
    }

    public void setEndSiteName(String endSiteName) {
        this.endSiteName = endSiteName;
    }

    public int getSurplusSeats() {
        return surplusSeats;
    }

    public void setSurplusSeats(int surplusSeats) {
        this.surplusSeats = surplusSeats;
    }

    @Override
    public String toString() {
        return "AvailableTrip4FaceBean{tripId=" + tripId + ", lineId=" + lineId + ", vehicleId=" + vehicleId + ", orderAmount=" + orderAmount + ", earliestTime=" + earliestTime + ", latestTime=" + latestTime + ", startSiteName=" + startSiteName + ", endSiteName=" + endSiteName + ", surplusSeats=" + surplusSeats + "}";
    }
}
