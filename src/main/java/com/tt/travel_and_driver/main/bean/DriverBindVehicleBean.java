/*
 * Holds only the vehicle id, as a string, through one getter and one setter.
 */
package com.tt.travel_and_driver.main.bean;

/**
 * The answer of bindvehicle.api.
 */
public class DriverBindVehicleBean {
    private String vehicleId;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public String toString() {
        return "DriverBindVehicleBean{vehicleId=" + vehicleId + "}";
    }
}
