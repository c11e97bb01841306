/*
 * Carries one value, the driver status, kept as text rather than a number; it is null until set
 * and toString prints it.
 */
package com.tt.travel_and_driver.main.bean;

/**
 * The answer of workout.api.
 */
public class WorkoutBean {
    private String driverStatus;

    public String getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    @Override
    public String toString() {
        return "WorkoutBean{driverStatus=" + driverStatus + "}";
    }
}
