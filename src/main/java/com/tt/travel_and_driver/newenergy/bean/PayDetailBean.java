/*
 * Mutable holder for one trip bill: twelve private fields, each with a getter and setter that
 * store or return it unchanged, with no validation and no arithmetic between fields. Nothing here
 * ties realFee, orderAmount and the fee parts to each other, so any total must be worked out and
 * set by whoever fills the object. Unset fields read as 0 or 0.0.
 */
package com.tt.travel_and_driver.newenergy.bean;

public class PayDetailBean {

    /**
     * Money amounts are held as double, so a sum of several fees can carry binary rounding error;
     * round or format them before display or comparison.
     */
    private double orderAmount;
    private double distanceFee;
    private double distance;
    private int nightMinutes;
    private double nightFee;
    private int orderMinutes;
    private double minuteFee;
    private double discountFee;
    private double lowFee;
    private double passengerTip;
    private double realFee;
    /**
     * payType is a bare int code, and this class defines no named values for it, so the meaning of
     * each value lives with the code that sets it.
     */
    private int payType;

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getNightFee() {
        return nightFee;
    }

    public void setNightFee(double nightFee) {
        this.nightFee = nightFee;
    }

    public double getMinuteFee() {
        return minuteFee;
    }

    public void setMinuteFee(double minuteFee) {
        this.minuteFee = minuteFee;
    }

    public double getDiscountFee() {
        return discountFee;
    }

    public void setDiscountFee(double discountFee) {
        this.discountFee = discountFee;
    }

    public double getLowFee() {
        return lowFee;
    }

    public void setLowFee(double lowFee) {
        this.lowFee = lowFee;
    }

    public double getPassengerTip() {
        return passengerTip;
    }

    public void setPassengerTip(double passengerTip) {
        this.passengerTip = passengerTip;
    }

    public double getRealFee() {
        return realFee;
    }

    public void setRealFee(double realFee) {
        this.realFee = realFee;
    }

    public int getNightMinutes() {
        return nightMinutes;
    }

    public void setNightMinutes(int nightMinutes) {
        this.nightMinutes = nightMinutes;
    }

    public int getOrderMinutes() {
        return orderMinutes;
    }

    public void setOrderMinutes(int orderMinutes) {
        this.orderMinutes = orderMinutes;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(double distanceFee) {
        this.distanceFee = distanceFee;
    }
}
