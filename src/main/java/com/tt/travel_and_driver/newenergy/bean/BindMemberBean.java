/*
 * Carries the order's id and its status after the pick-up. The id is a primitive long, so it reads
 * 0 when absent, and the status is text that stays null until set.
 */
package com.tt.travel_and_driver.newenergy.bean;

/**
 * The order once the passenger is picked up (bindmember.api).
 */
public class BindMemberBean {
    private long id;
    private String orderStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public String toString() {
        return "BindMemberBean{id=" + id + ", orderStatus=" + orderStatus + "}";
    }
}
