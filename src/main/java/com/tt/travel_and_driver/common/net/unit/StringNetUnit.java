/*
 * Follows the same flow as BeanNetUnit, using StringCallBack: setCall, then request. request
 * reports the start, enqueues the call and passes the whole body text on success.
 */
package com.tt.travel_and_driver.common.net.unit;

import com.tt.travel_and_driver.common.net.callback.StringCallBack;
import com.tt.travel_and_driver.common.net.listener.NetStringListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a call whose answer is kept as text and hands the whole body to the listener.
 */
public class StringNetUnit extends NetUnit {

    public StringNetUnit setCall(Call call) {
        this.call = call;
        return this;
    }

    @SuppressWarnings("unchecked")
    public StringNetUnit request(final NetStringListener listener) {
        // Called synchronously before enqueue. setCall must come first, or call is null.
        listener.onLoadStart();
        call.enqueue(new StringCallBack(listener) {
            @Override
            public void onSuc(Response<String> response) {
                listener.onSuc(response.body());
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onFail(code, msg);
            }

            @Override
            public void onSysError(int code, String msg) {
                // Checked at the moment of the error, so cancelling through NetUnit.cancel keeps
                // the listener from hearing it.
                if (!call.isCanceled()) {
                    listener.onSysErr(code, msg);
                }
            }

            @Override
            public void onNetError() {
                listener.onNetErr();
            }
        });
        return this;
    }
}
