/*
 * Turns a Retrofit callback for a BaseResponseModel subtype into four abstract outcomes: success,
 * business failure, system error and network error. On every completion it first tells the
 * optional listener that loading finished, then sorts the result. HTTP 200 with a body code of 200
 * is success, and any other body code is a business failure. A non-200 status or an empty body is
 * a system error. Failures and system errors are also written through MyApplication's
 * writeCheckNewOrderAvailableData, and an exception thrown by any handler is caught and printed.
 */
package com.tt.travel_and_driver.common.net.callback;

import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.mvp.presenter.IBaseListener;
import com.tt.travel_and_driver.base.utils.LogUtils;
import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.common.net.config.NetConfig;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络数据model处理类，将返回的网络数据实体化。支持框架处理
 */
public abstract class BeanCallBack<T extends BaseResponseModel> implements Callback<T>,NetConfig {
    /**
     * May be null; callBackFinished then skips the notification.
     */
    IBaseListener baseListener;
    public BeanCallBack(IBaseListener baseListener){
        this.baseListener = baseListener;
    }
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // Runs before sorting the result, so the listener's loading state ends even if a
            // handler below throws.
            callBackFinished();
            // 处理返回响应码
            if ( 200 == response.raw().code()) {
                // An empty body is a system error.
                if (response.body() == null) {
                    // There is no body code to report, so the common code 999 is sent with the
                    // HTTP reason phrase.
                    onSysError(HTTP_ERR_COMMON, response.raw().message());
                } else if (response.body().code!=0&&200 == response.body().code) {
                    // 解析成功
                    onSuc(response);
                } else {
                    // Example: HTTP 200 with body code 500 arrives here as onFail(500, msg); a
                    // body code of 0 also lands here.
                    onFail(response.body().code, response.body().msg);
                    MyApplication.getInstance().writeCheckNewOrderAvailableData("onFail="+response.toString());
                }
            }else{
                // A non-200 HTTP status, such as 404, is passed on unchanged as the error code.
                onSysError(response.raw().code(), response.raw().message());
                MyApplication.getInstance().writeCheckNewOrderAvailableData("onSysError="+response.toString());
            }
        } catch (Exception e) {
            // An exception from any handler is printed and not rethrown.
            e.printStackTrace();
        }
    }
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtils.e("request failer.\ndetail: "+t.toString());
        try {
            callBackFinished();
            // Timeouts, refused connections, socket errors and unknown hosts count as network
            // errors; anything else, such as a conversion exception, is a system error with code
            // 999.
            if (t instanceof SocketTimeoutException//请求超时
                    || t instanceof ConnectException
                    || t instanceof SocketException
                    || t instanceof UnknownHostException) {
                onNetError();
                MyApplication.getInstance().writeCheckNewOrderAvailableData("onNetError="+t.toString());
            } else {
                onSysError(HTTP_ERR_COMMON,t.getMessage());
                MyApplication.getInstance().writeCheckNewOrderAvailableData("onSysError="+t.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回结果
     * @param response
     */
    public abstract void onSuc(Response<T> response);
    public abstract void onFail(int code, String msg);
    public abstract void onSysError(int code, String msg);
    public abstract void onNetError();

    /**
     * Shared by both completion paths.
     */
    private void callBackFinished() {
        if (this.baseListener != null) {
            this.baseListener.onLoadFinished();
        }
    }
}
