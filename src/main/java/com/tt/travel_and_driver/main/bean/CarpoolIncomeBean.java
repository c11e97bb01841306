/*
 * Carries one day's order count, amount and online time through plain getters and setters.
 */
package com.tt.travel_and_driver.main.bean;

/**
 * One day of a carpool driver's figures (getDriverDayFlowBalance.api of siteCarpool).
 */
public class CarpoolIncomeBean {
    /**
     * All three fields are primitives, so a value never set reads as 0 rather than null, and no
     * field can tell a missing value from a real zero.
     */
    private int orderNumber;
    private double amount;
    private double onlineTime;

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(double onlineTime) {
        this.onlineTime = onlineTime;
    }

    @Override
    public String toString() {
        return "CarpoolIncomeBean{orderNumber=" + orderNumber + ", amount=" + amount + ", onlineTime=" + onlineTime + "}";
    }
}
