/*
 * Adds a typed data payload to the shared code, msg, timestamp and flag fields; toString shows
 * only data.
 */
package com.tt.travel_and_driver.common.net.bean;

public class BaseResponseModel<T> extends RootResponseModel {

    public T data;

    @Override
    public String toString() {
        return "BaseResponseModel{" +
                "data=" + data +
                '}';
    }
}
