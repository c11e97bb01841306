/*
 * String order-status codes. The first group includes fractional steps such as "2.2" and "3.5"
 * between whole stages. The route-carpool group uses multiples of ten plus 25. getOrderStatus
 * turns only carpool codes into Chinese labels. Several carpool values coincide with TripStatus
 * codes that mean something else, so the two sets are not interchangeable.
 */
package com.tt.travel_and_driver.common.constant;

/**
 * 订单状态
 */
public class OrderStatus {
    //暂无订单
    public static final String NO_ORDER = "1";
    //等待订单
    public static final String WAIT_ORDER = "2";
    //得到订单
    public static final String PROGRESS_ORDER = "3";
    //前往乘客地点
    public static final String TO_PICK_UP_PASSENGER = "2.2";
    //到达乘客地点
    public static final String ARRIVE_PASSENGER_LOCATION = "2.5";
    //到达终点
    public static final String ARRIVE_DESTINATION = "3.5";
    //等待支付
    public static final String WAIT_PAY = "4";
    //完成支付
    public static final String FINISH_PAY = "6";
    //已收款
    public static final String COMPLETE_PAY = "5";
    //乘客取消
    public static final String PASSENGER_CANCEL = "8";
    //司机取消
    public static final String DRIVER_CANCEL = "7";
    //客服取消
    public static final String CUSTOMER_SERVICE_CANCEL = "9";

    /** 路线拼车 */
    /*乘客待支付*/
    public static final String CARPOOL_WAIT_PAY = "10";
    /*已预约*/
    public static final String CARPOOL_READY_PAY = "20";
    /*到达起点*/
    public static final String CARPOOL_ARRIVE_START = "25";
    /*已验票*/
    public static final String CARPOOL_READY_INSPECT = "30";
    /*已完成*/
    public static final String CARPOOL_READY_COMPLETE = "40";
    /*乘客撤单*/
    public static final String CARPOOL_PASSENGER_CANCEL = "50";
    /*客服撤单*/
    public static final String CARPOOL_CUSTOMER_SERVICE_CANCEL = "60";
    /*超时未支付*/
    public static final String CARPOOL_OVERLATE_PAY = "70";
    /*乘客迟到*/
    public static final String CARPOOL_PASSENGER_LATE = "80";

    /**
     * 订单状态
     *
     * @param orderStatus 状态码
     * @return 状态文字
     */
    public static final String getOrderStatus(String orderStatus) {
        // Stays null when nothing matches: "4" contains none of the carpool codes and yields null.
        // A null argument throws NullPointerException at the first contains.
        String status = null;
        // Checks use substring contains and are independent ifs, so each matching code overwrites
        // the label before it. For example, "2550" matches "25" and then "50", and returns 乘客撤单.
        if (orderStatus.contains(CARPOOL_WAIT_PAY)) {
            status = "待支付";
        }

        if (orderStatus.contains(CARPOOL_READY_PAY)) {
            status = "已支付";
        }

        if (orderStatus.contains(CARPOOL_ARRIVE_START)) {
            status = "到达起点";
        }

        if (orderStatus.contains(CARPOOL_READY_INSPECT)) {
            status = "已验票";
        }

        if (orderStatus.contains(CARPOOL_READY_COMPLETE)) {
            status = "已完成";
        }

        if (orderStatus.contains(CARPOOL_PASSENGER_CANCEL)) {
            status = "乘客撤单";
        }

        if (orderStatus.contains(CARPOOL_CUSTOMER_SERVICE_CANCEL)) {
            status = "客服撤单";
        }

        if (orderStatus.contains(CARPOOL_OVERLATE_PAY)) {
            status = "超时未支付";
        }

        if (orderStatus.contains(CARPOOL_PASSENGER_LATE)) {
            status = "乘客迟到";
        }

        return status;
    }
}
