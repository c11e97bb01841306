/*
 * String order-type codes: "1" real-time, "2" booked, and "3" with no stated meaning.
 */
package com.tt.travel_and_driver.common.constant;

/**
 * 订单类型
 */
public class OrderType {
    public static final String NET_REAL = "1";    //实时

    public static final String NET_BOOKING = "2";   //预约

    public static final String NET_AGENT = "3";
}
