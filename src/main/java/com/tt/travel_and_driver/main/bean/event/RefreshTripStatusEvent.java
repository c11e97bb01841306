/*
 * Holds a trip id, a trip status and a member-cancel flag, all as strings, each behind a plain
 * getter and setter.
 */
package com.tt.travel_and_driver.main.bean.event;

public class RefreshTripStatusEvent {
    private String tirpId;
    private String tripStatus;

    public String getTirpId() {
        return tirpId;
    }

    public void setTirpId(String tirpId) {
        this.tirpId = tirpId;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public String getHasMemberCancel() {
        return hasMemberCancel;
    }

    public void setHasMemberCancel(String hasMemberCancel) {
        this.hasMemberCancel = hasMemberCancel;
    }

    /**
     * Declared after its accessors, which has no effect; like the other fields it stays null until
     * set.
     */
    private String hasMemberCancel;//是否有乘客取消

}
