package com.tt.travel_and_driver.base.bean;

/**
 * One row of a list popup.
 */
public class CommListPopBean {
    private String text;

    public CommListPopBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
