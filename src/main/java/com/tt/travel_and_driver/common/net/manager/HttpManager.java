/*
 * Builds and hands out one shared Retrofit instance and its OkHttp client for the app's API calls.
 * getInstance() builds both lazily on first use, and reInitHttpManager() or setuuId() clears the
 * singleton so that the next getInstance() builds them again. The UUID header comes from the
 * static uuId field. When a driver is logged in and no uuId is set yet, that value is restored
 * from the stored "driverUuid" preference. An interceptor attaches that header and a DeviceName
 * header to every call, and can redirect calls to another host.
 */
package com.tt.travel_and_driver.common.net.manager;

import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.GlobalUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.base.utils.SystemUtil;
import com.tt.travel_and_driver.common.manager.UserManager;
import com.tt.travel_and_driver.common.net.convertor.HttpLogInterceptor;
import com.tt.travel_and_driver.common.net.convertor.JsonConverterFactory;


import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class HttpManager {

    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    private static HttpManager httpManager;

    /**
     * Read by the interceptor each time a request is sent, so an empty value just leaves out the
     * UUID header.
     */
    private static String uuId;

    /**
     * Double-checked lock: the build step runs inside the lock, before the instance is published,
     * so callers of req() find retrofit already set.
     */
    public static HttpManager getInstance() {
        if (httpManager == null) {
            synchronized (HttpManager.class) {
                if (httpManager == null) {
                    initRetrofitHandler();
                    httpManager = new HttpManager();
                }
            }
        }
        return httpManager;
    }

    /**
     * Only drops the singleton; the old client and Retrofit stay in use until the next
     * getInstance() call replaces them.
     */
    public static void reInitHttpManager() {
        httpManager = null;
    }

    /**
     * The app's HTTP client, for requests outside Retrofit.
     */
    public static OkHttpClient getOkHttpClient() {
        // Called for its side effect, so okHttpClient is never handed out before the first build.
        getInstance();
        return okHttpClient;
    }

    /**
     * Returns a Retrofit proxy for the service interface c, bound to the current client and
     * converter.
     */
    public <T> T req(Class<T> c) {
        return retrofit.create(c);
    }

    private static void initRetrofitHandler() {
        // Restores the saved driver UUID only when none is set and someone is logged in. setuuId
        // clears httpManager here, but getInstance assigns the new instance right after this
        // returns.
        if (StringUtil.isEmpty(uuId) && UserManager.getInstance().getCurrentLoginUser() != null) {
            String uuid = SPUtils.getString("driverUuid", "");
            setuuId(uuid);
        }
        // Must run before the Retrofit builder, which takes okHttpClient as its client.
        initOkHttpClient();
        retrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.1")
                .addConverterFactory(JsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Changing the UUID forces a rebuild on the next getInstance() call.
     */
    public static void setuuId(String uuId) {
        HttpManager.uuId = uuId;
        reInitHttpManager();
    }

    private static void initOkHttpClient() {
        // Application interceptors run in the order they are added, so the first one sees each
        // request before the UUID and DeviceName headers are attached.
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpLogInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder();
                        if (StringUtil.isNotEmpty(uuId)) {
                            builder = request.newBuilder()
                                    .addHeader("UUID", uuId);
                        }
                        // DeviceName joins the system model and the app version with an
                        // underscore, for example model X1 and version 2.0 give "X1_2.0".
                        builder.addHeader("DeviceName", SystemUtil.getSystemModel()+"_"+ GlobalUtil.getAppVersion(MyApplication.getInstance()));
                        // Setting travel.host: every request goes to that host over plain HTTP,
                        // keeping its port and path.
                        String host = System.getProperty("travel.host");
                        if (StringUtil.isNotEmpty(host)) {
                            builder.url(request.url().newBuilder().scheme("http").host(host).port(request.url().port()).build());
                        }
                        request = builder.build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }
}
