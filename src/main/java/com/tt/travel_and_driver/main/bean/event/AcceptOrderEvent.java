/*
 * Carries only the offered order's id, as a string; it is null until set and toString prints it
 * beside the class name.
 */
package com.tt.travel_and_driver.main.bean.event;

/**
 * A carpool trip offered to the driver, pushed over MQTT.
 */
public class AcceptOrderEvent {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "AcceptOrderEvent{orderId=" + orderId + "}";
    }
}
