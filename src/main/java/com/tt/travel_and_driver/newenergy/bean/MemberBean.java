/*
 * Carries only the passenger's phone number, kept as a string so leading zeros and signs survive;
 * it is null until set.
 */
package com.tt.travel_and_driver.newenergy.bean;

/**
 * The passenger of an order (getmember.api).
 */
public class MemberBean {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return "MemberBean{phoneNumber=" + phoneNumber + "}";
    }
}
