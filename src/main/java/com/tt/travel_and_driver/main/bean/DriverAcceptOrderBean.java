/*
 * Carries the trip id and the order status returned when a driver accepts an order.
 */
package com.tt.travel_and_driver.main.bean;

/**
 * The answer of driverAcceptOrder.api.
 */
public class DriverAcceptOrderBean {
    private long tripId;
    /**
     * Kept as a string, unlike the int tripStatus of the carpool records, so it compares with
     * equals.
     */
    private String orderStatus;

    public long getTripId() {
        return tripId;
    }

    public void setTripId(long tripId) {
        this.tripId = tripId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public String toString() {
        return "DriverAcceptOrderBean{tripId=" + tripId + ", orderStatus=" + orderStatus + "}";
    }
}
