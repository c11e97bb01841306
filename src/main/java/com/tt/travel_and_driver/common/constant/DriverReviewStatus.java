/*
 * String codes "0" to "5" for a driver's review state. Because they are strings they must be
 * compared with equals, and VERIFY_OTHER carries no stated meaning.
 */
package com.tt.travel_and_driver.common.constant;

/**
 * 司机审核状态
 */
public class DriverReviewStatus {

    public static final String VERIFY_PROGRESS = "0";  // 审核中
    public static final String VERIFY_SUCCESS = "1";  // 审核成功
    public static final String VERIFY_FAILURE = "2";  // 审核失败

    public static final String VERIFY_BEFORE = "3";  // 预审核
    public static final String VERIFY_REFUSE = "4";  // 审核拒绝
    public static final String VERIFY_OTHER = "5";
}
