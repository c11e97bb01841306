/*
 * Holds the call a subclass runs, so that cancel can stop it. cancel does nothing before a call is
 * set.
 */
package com.tt.travel_and_driver.common.net.unit;

import retrofit2.Call;

/**
 * One request of a presenter: the Retrofit call it runs, so that it can be cancelled.
 */
public abstract class NetUnit {

    protected Call call;

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
