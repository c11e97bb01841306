/*
 * Holds the single state code of a pushed login-state change, with a getter, a setter and a
 * toString.
 */
package com.tt.travel_and_driver.common.net.bean;

/**
 * A change of the driver's login state pushed to the app; 401 means the login has expired.
 */
public class BaseStateModel {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "BaseStateModel{state=" + state + "}";
    }
}
