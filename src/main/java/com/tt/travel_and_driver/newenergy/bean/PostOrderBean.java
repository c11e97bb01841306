/*
 * Carries one amount, sumPay, as a double that reads 0.0 when unset; binary floating point, so
 * round it before showing money.
 */
package com.tt.travel_and_driver.newenergy.bean;

/**
 * The bill of an order (payorder.api).
 */
public class PostOrderBean {
    private double sumPay;

    public double getSumPay() {
        return sumPay;
    }

    public void setSumPay(double sumPay) {
        this.sumPay = sumPay;
    }

    @Override
    public String toString() {
        return "PostOrderBean{sumPay=" + sumPay + "}";
    }
}
