/*
 * Contract for receiving either an integer failure code or a response string.
 */
package com.tt.travel_and_driver.common.net.callback;

public interface MyOkCallback {

    void onFailure(int code);

    void onResponse(String str);

}
