/*
 * Pairs a message string with a device token on top of BaseModel; only the two-argument
 * constructor is declared, so both values must be given when the object is created.
 */
package com.tt.travel_and_driver.main.bean;

import com.tt.travel_and_driver.base.bean.BaseModel;

public class UMBean extends BaseModel{

    private String UmMsg;

    private String deviceToken;

    public UMBean(String umMsg, String deviceToken) {
        UmMsg = umMsg;
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getUmMsg() {
        return UmMsg;
    }

    public void setUmMsg(String umMsg) {
        UmMsg = umMsg;
    }

    /**
     * Prints only the message and leaves deviceToken out.
     */
    @Override
    public String toString() {
        return "UMBean{" +
                "UmMsg='" + UmMsg + '\'' +
                '}';
    }
}
