/*
 * CITY_CODE is read once, at class load, from the stored "cityCode" value, with "022" as the
 * default.
 */
package com.tt.travel_and_driver.common.constant;

import com.tt.travel_and_driver.base.utils.SPUtils;

public class CityCode {

    public static String CITY_CODE = SPUtils.getString("cityCode", "022");
}
