package com.tt.travel_and_driver.main.service;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for driver withdrawals. Both return the raw reply as a String, so callers
 * must parse it themselves.
 */
public interface CashOutService {

    /**
     * 收益提现到银行卡接口
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28031/app/orderlist/driverWithdraw.api")
    Call<String> withdrawToCard(@Body RequestBody body);

    /**
     * 获取可提现收益接口
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28041/app/driver/getDriverFlowBalance.api")
    Call<String> getAvailableIncome(@Body RequestBody body);

}
