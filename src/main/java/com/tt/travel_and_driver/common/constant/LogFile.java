/*
 * Name of the folder that holds log information.
 */
package com.tt.travel_and_driver.common.constant;

public class LogFile {
    /**
     * log信息存放文件夹
     */
    public static final String LOG_FILE_NAME = "logInfo";
}
