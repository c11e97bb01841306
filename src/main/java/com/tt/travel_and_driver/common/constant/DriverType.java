/*
 * String driver-type codes; the route-carpool type is "7", so the codes are not contiguous.
 */
package com.tt.travel_and_driver.common.constant;

public class DriverType {
    public static final String NET_DRIVER  = "1";              //网约车司机
    public static final String TAXI_DRIVER = "2";           //出租车司机
    public static final String NEW_ENERGY  = "3";           //新能源
    public static final String POINT_POOL_DRIVER  = "7";    //路线拼车司机
}
