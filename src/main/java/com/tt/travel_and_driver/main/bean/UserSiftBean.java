/*
 * Adapts a single string to BaseSiftTxt: getSift and getSiftTxt return the same field, so
 * setSiftTxt also changes what getSift reports.
 */
package com.tt.travel_and_driver.main.bean;

import com.tt.travel_and_driver.base.bean.BaseSiftTxt;

public class UserSiftBean implements BaseSiftTxt {

    String siftTxt;


    public UserSiftBean(String siftTxt) {
        this.siftTxt = siftTxt;
    }

    public String getSiftTxt() {
        return siftTxt;
    }

    public void setSiftTxt(String siftTxt) {
        this.siftTxt = siftTxt;
    }

    @Override
    public String getSift() {
        return siftTxt;
    }
}
