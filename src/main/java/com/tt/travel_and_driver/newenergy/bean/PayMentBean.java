/*
 * Carries only the paid order's id, as a string; it is null until set and toString prints it.
 */
package com.tt.travel_and_driver.newenergy.bean;

/**
 * The answer of payment.api.
 */
public class PayMentBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "PayMentBean{orderId=" + orderId + "}";
    }
}
