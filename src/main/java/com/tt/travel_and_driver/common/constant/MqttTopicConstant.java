/*
 * MQTT topic strings. Those ending in "_" are prefixes that take an id appended; the push and
 * order-force notes show a driver id, so PUSH with driver 12 gives "/monitor/push_12". LOCATION,
 * TRACK and WORK_TIME have no trailing underscore. The carpool acceptance, trip-status and
 * new-member topics, and the vehicle topic, follow the prefix pattern.
 */
package com.tt.travel_and_driver.common.constant;

public class MqttTopicConstant {

    //推送相关 /monitor/push_driverId
    public static final String PUSH = "/monitor/push_";
    //推送相关 /monitor/orderforce_driverId
    public static final String RECEIVE_ORDER = "/monitor/orderforce_";
    //位置信息
    public static final String LOCATION = "/mqtt/position";
    //轨迹信息
    public static final String TRACK = "/mqtt/track";
    //跟单
    public static final String FOLLOW_ORDER = "/monitor/order_";
    //工作时间
    public static final String WORK_TIME = "/mqtt/worktime";
    //司机端发出新人优惠使用提示语
    public static final String DISCOUNT = "/monitor/discount_";

    //路线拼车 司机接单topic
    public static final String CARPOOL_RECEIVE_ORDER = "/mqtt/acceptOrder_";
    //行程状态变化通知
    public static final String CARPOOL_TRIP_STATUS = "/mqtt/tripStatus_";
    //行程新增乘客通知
    public static final String CARPOOL_TRIP_NEW_MEMBER = "/mqtt/tripNewMember_";
    //网约车司机端实时位置更新topic
    public static final String UPDATE_LOCATION_FOR_PASSENGER = "/monitor/vehicle_";
}
