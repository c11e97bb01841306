/*
 * Holds a single trip id string, tirpId, behind a getter and setter.
 */
package com.tt.travel_and_driver.main.bean.event;

/**
 * 类描述：单车多人新增乘客
 */
public class TripNewMemberEvent {

    private String tirpId;

    public String getTirpId() {
        return tirpId;
    }

    public void setTirpId(String tirpId) {
        this.tirpId = tirpId;
    }
}
