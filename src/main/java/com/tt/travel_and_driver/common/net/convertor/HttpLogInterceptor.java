/*
 * Logs each call at error level, once before sending and once with the status code after the
 * answer arrives.
 */
package com.tt.travel_and_driver.common.net.convertor;

import com.tt.travel_and_driver.base.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and address, and the status of its answer.
 */
public class HttpLogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.e("request: " + request.method() + " " + request.url());
        // If the call fails here, the exception passes on and the second line is not logged.
        Response response = chain.proceed(request);
        LogUtils.e("response: " + response.code() + " " + request.url());
        return response;
    }
}
