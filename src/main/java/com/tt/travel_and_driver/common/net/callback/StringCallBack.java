/*
 * Sorts results the same way as BeanCallBack, but for raw string responses. fastjson parses the
 * body into a RootResponseModel only to read its code and msg, and on success onSuc receives the
 * untouched string response for the caller to parse. On every path the optional listener is told
 * first that loading finished. Failures and system errors are recorded through
 * writeCheckNewOrderAvailableData. Neither callback wraps its work in try/catch, so an exception
 * from parsing or from a handler propagates out of onResponse or onFailure.
 */
package com.tt.travel_and_driver.common.net.callback;

import com.alibaba.fastjson.JSON;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.mvp.presenter.IBaseListener;
import com.tt.travel_and_driver.base.utils.LogUtils;
import com.tt.travel_and_driver.common.net.bean.RootResponseModel;
import com.tt.travel_and_driver.common.net.config.NetConfig;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络数据字符串处理类，因业务数据未知，返回字符串让业务层自行处理
 */
public abstract class StringCallBack implements Callback<String>,NetConfig {
    /**
     * Optional; when it is null the finished notification is skipped.
     */
    IBaseListener baseListener;
    public StringCallBack(IBaseListener baseListener){
        this.baseListener = baseListener;
    }
    @Override
    public void onResponse(Call<String> call, Response<String> response) {
            // Called before parsing, so the listener is notified even if the parse below throws.
            callBackFinished();
            // 处理返回响应码
            if (200 == response.raw().code()) {
                // 判断是否为预期标准错误返回值
                RootResponseModel responseModel = JSON.parseObject(response.body(), RootResponseModel.class);
                // 如果不是系统异常 其他为成功
                // An empty body parses to null and is a system error.
                if (responseModel == null) {
                    // Reports code 999 with the HTTP reason phrase.
                    onSysError(HTTP_ERR_COMMON, response.raw().message());
                } else if (responseModel.code!=0&&200 == responseModel.code) {
                    onSuc(response);
                } else {
                    // Any body code other than 200, including 0, is a business failure; for
                    // example, code 401 becomes onFail(401, msg).
                    onFail(responseModel.code, responseModel.msg);
                    MyApplication.getInstance().writeCheckNewOrderAvailableData("onFail="+response.toString());
                }
            }else{
                // An HTTP status other than 200 is reported as it is.
                onSysError(response.raw().code(), response.raw().message());
                MyApplication.getInstance().writeCheckNewOrderAvailableData("onSysError="+response.toString());
            }
    }


    @Override
    public void onFailure(Call<String> call, Throwable e) {
        LogUtils.e("request failer.\ndetail: "+e.toString());
        callBackFinished();
        // Network-type exceptions go to onNetError; any other exception, such as one from a
        // converter, goes to onSysError with 999.
        if (e instanceof SocketTimeoutException//请求超时
                || e instanceof ConnectException
                || e instanceof SocketException
                || e instanceof UnknownHostException) {
            onNetError();
            MyApplication.getInstance().writeCheckNewOrderAvailableData("onNetError="+e.toString());
        } else {
            onSysError(HTTP_ERR_COMMON,e.getMessage());
            MyApplication.getInstance().writeCheckNewOrderAvailableData("onSysError="+e.toString());
        }
    }

    /**
     * 结果为字符串，业务层字段未知，自行转换处理
     * @param response
     */
    public abstract void onSuc(Response<String> response);
    public abstract void onFail(int code, String msg);
    public abstract void onSysError(int code, String msg);
    public abstract void onNetError();

    private void callBackFinished() {
            if (this.baseListener != null) {
                this.baseListener.onLoadFinished();
            }
    }
}
