package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.main.bean.IncomeBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Income endpoints. getIncomeList posts to the same path as MainService.getDriverDayFlowBalance;
 * getAvailableIncome shares its path with CashOutService and MyService.
 */
public interface MyIncomeService {

    /**
     * 获取收益信息
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28031/app/orderlist/getDriverDayFlowBalance.api")
    Call<BaseResponseModel<IncomeBean>> getIncomeList(@Body RequestBody body);

    /**
     * 获取可提现收益
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28041/app/driver/getDriverFlowBalance.api")
    Call<String> getAvailableIncome(@Body RequestBody body);

}
