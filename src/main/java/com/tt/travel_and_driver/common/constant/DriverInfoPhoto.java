/*
 * Integer codes for each driver document or vehicle photo slot, numbered 1 to 15 with no value
 * repeated. The third logbook page takes 15, after the combined-photo and qualification codes, so
 * the numbers do not follow page order. Go by each constant, not by which numbers are adjacent.
 */
package com.tt.travel_and_driver.common.constant;

public class DriverInfoPhoto {
    /**
     * 身份证正面
     */
    public static final int CARD_FRONT = 1;
    /**
     * 身份证反面
     */
    public static final int CARD_BACK = 2;
    /**
     * 行驶证正面
     */
    public static final int DRIVING_LICENCE_FRONT = 3;
    /**
     * 行驶证反面
     */
    public static final int DRIVING_LICENCE_BACK = 4;
    /**
     * 运营经营版第一页
     */
    public static final int LOGBOOK_FRONT = 5;
    /**
     * 运营经营版第二页
     */
    public static final int LOGBOOK_BACK = 6;
    /**
     * 车辆一
     */
    public static final int CAR_1 = 7;
    /**
     * 车辆二
     */
    public static final int CAR_2 = 8;
    /**
     * 车辆三
     */
    public static final int CAR_3 = 9;
    /**
     * 车辆四
     */
    public static final int CAR_4 = 10;
    /**
     * 人证合一
     */
    public static final int MAN_AND_CARD = 11;

    /**
     * 人车合一
     */
    public static final int MAN_AND_CAR = 12;
    /**
     * 网约车资格证
     */
    public static final int NET_QUALIFICATION = 13;

    /**
     * 网络运输证
     */
    public static final int NET_ROAD = 14;
    /**
     * 运营经营版第三页
     */
    public static final int LOGBOOK_BACK_BACK = 15;
}
