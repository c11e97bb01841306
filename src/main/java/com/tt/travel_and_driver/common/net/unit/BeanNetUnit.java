/*
 * Wraps one Retrofit call for chained use: setCall, then request. request reports the start,
 * enqueues the call and maps each outcome of BeanCallBack to the listener. On success it passes on
 * only the response's data field.
 */
package com.tt.travel_and_driver.common.net.unit;

import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.common.net.callback.BeanCallBack;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a call whose answer is a BaseResponseModel and hands its data to the listener.
 */
public class BeanNetUnit<T> extends NetUnit {

    public BeanNetUnit<T> setCall(Call call) {
        this.call = call;
        return this;
    }

    @SuppressWarnings("unchecked")
    public BeanNetUnit<T> request(final NetBeanListener listener) {
        // Runs on the caller's thread before the call is queued, so a loading view can appear at
        // once. setCall must have been called first.
        listener.onLoadStart();
        call.enqueue(new BeanCallBack<BaseResponseModel>(listener) {
            @Override
            public void onSuc(Response<BaseResponseModel> response) {
                listener.onSuc(response.body().data);
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onFail(code, msg);
            }

            @Override
            public void onSysError(int code, String msg) {
                // A cancelled call, such as one stopped by NetUnit.cancel, is not reported as a
                // system error.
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
