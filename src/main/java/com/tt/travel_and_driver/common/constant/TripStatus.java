/*
 * String trip-status codes. "30", "50" and "60" also appear in OrderStatus with other meanings, so
 * passing one of these to OrderStatus.getOrderStatus gives an order label, not a trip label.
 */
package com.tt.travel_and_driver.common.constant;

/**
 * 行程状态
 */
public class TripStatus {

    public static final String CARPOOL_WAIT = "10";   // 待支付

    public static final String CARPOOL_ALREAD = "20";   // 待乘车

    public static final String CARPOOL_TRIP_ERROR = "30";   // 抄单状态

    public static final String CARPOOL_ARRIVE_END = "40";   // 已到达终点

    public static final String CARPOOL_OUTTIME = "50";   // 乘客未准点

    public static final String CARPOOL_CANCEL = "60";   // 乘客取消行程

    public static final String CARPOOL_REASSIGNMENT = "100";   // 重新指派行程
}
