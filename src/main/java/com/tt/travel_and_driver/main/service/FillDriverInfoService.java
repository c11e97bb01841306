package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.main.bean.DriverReviewInfoBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoints for the fill-driver-info page. Review info is converted into BaseResponseModel; the
 * submit call hands back the raw reply String.
 */
public interface FillDriverInfoService {

    /**
     * 完善司机信息页面 获取后台信息
     *
     * @param body {@link RequestBody}
     * @return {@link Call}
     */
    @POST("https://api.ridehail.example:28041/app/driver/getDriverReviewInfo.api")
    Call<BaseResponseModel<DriverReviewInfoBean>> getDriverReviewInfo(@Body RequestBody body);

    /**
     * 完善信息接口--远程提交司机信息
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28041/app/driver/perfectinfoNew.api")
    Call<String> perfectInfoNew(@Body RequestBody body);
}
