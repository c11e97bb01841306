/*
 * String keys for login and user data, plus a one-minute (60000 ms) countdown.
 */
package com.tt.travel_and_driver.common.config;

public interface UserConfig {

    String IS_LOGIN = "isLogin";
    String USER_ID = "userId";
    String CURR_USER_ID = "currUserId";
    String USER_INFO = "userInfo";
    String USER_UUID = "driverUuid";
    // 倒计时一分钟
    int SEND_IDENTIFY_DELAY_MILLISEC = 60000;

}
