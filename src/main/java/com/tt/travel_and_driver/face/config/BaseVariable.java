/*
 * Process-wide mutable strings for the current city and position, all starting empty;
 * SearchPlaceFragment writes the city name and code from the last location.
 */
package com.tt.travel_and_driver.face.config;

/**
 * 公共变量
 */
public class BaseVariable {

    /**
     * 当前所在城市ID
     */
    public static String CURR_CITY_CODE = "";
    /**
     * 当前选择的所在城市ID
     */
    public static String CURR_CHOSSE_CITY_CODE = "";
    /**
     * 当前所在城市名称
     */
    public static String CURR_CITY_NAME = "";
    /**
     * 当前所在城市行政区域CODE
     */
    public static String CURR_AD_CODE = "";
    /**
     * 当前位置经纬度
     */
    public static String CURR_LON = "";
    /**
     * Latitude counterpart of CURR_LON, also kept as text.
     */
    public static String CURR_LAT = "";
}
