/*
 * Wraps a single userPicture string, null until set, with no checks on its content.
 */
package com.tt.travel_and_driver.main.bean;

public class UpLoadImgBean {

    private String userPicture;

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }
}
