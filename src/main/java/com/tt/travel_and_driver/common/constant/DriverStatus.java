/*
 * Two string codes for whether a driver is available ("1") or not ("2").
 */
package com.tt.travel_and_driver.common.constant;

public class DriverStatus {

    /**
     * 可用状态
     */
    public static final String AVAILABLE = "1";

    /**
     * 不可用分状态
     */
    public static final String UNAVAILABLE = "2";

}
