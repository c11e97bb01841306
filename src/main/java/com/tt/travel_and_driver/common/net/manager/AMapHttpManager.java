/*
 * Holds one Retrofit, built on first use, for the Amap web API host. It shares HttpManager's
 * OkHttpClient and hands out service proxies through req.
 */
package com.tt.travel_and_driver.common.net.manager;

import com.tt.travel_and_driver.common.net.convertor.AmapJsonConverterFactory;

import retrofit2.Retrofit;

/**
 * Retrofit services of the Amap web APIs, whose answers are plain JSON.
 */
public class AMapHttpManager {
    private static AMapHttpManager manager;
    private final Retrofit retrofit;

    private AMapHttpManager() {
        retrofit = new Retrofit.Builder()
                .baseUrl("https://restapi.amap.com/")
                .addConverterFactory(AmapJsonConverterFactory.create())
                .client(HttpManager.getOkHttpClient())
                .build();
    }

    /**
     * Synchronized so that two threads calling it first cannot build two instances.
     */
    public static synchronized AMapHttpManager getInstance() {
        if (manager == null) {
            manager = new AMapHttpManager();
        }
        return manager;
    }

    public <T> T req(Class<T> c) {
        // Builds a new proxy for the given interface on each call; c must be an interface.
        return retrofit.create(c);
    }
}
