/*
 * Carries only the cancelled order's id, as a string; it is null until set and toString prints it
 * beside the class name.
 */
package com.tt.travel_and_driver.main.bean.event;

/**
 * A passenger cancelled the order, pushed over MQTT.
 */
public class PassengerCancelOrderEvent {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "PassengerCancelOrderEvent{orderId=" + orderId + "}";
    }
}
