/*
 * Wraps one string field, paySuccess, with a getter and setter and no validation.
 */
package com.tt.travel_and_driver.main.bean.event;

public class PassengerPaySuccessEvent {
    private String paySuccess;

    public String getPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(String paySuccess) {
        this.paySuccess = paySuccess;
    }
}
