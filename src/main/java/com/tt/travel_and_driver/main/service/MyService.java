/*
 * Declares three Retrofit endpoints: accepting a shuttle order, reading the withdrawable balance
 * as raw text, and uploading an image such as an avatar or ID photo as a multipart body, whose
 * parts the caller assembles. Each method only builds a Call; nothing is sent until it is enqueued
 * or executed.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.main.bean.DriverAcceptOrderBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MyService {

    /**
     * Same endpoint and return type as MainService.driverAcceptOrder.
     */
    @POST("https://api.ridehail.example:28061/app/shuttle/driverAcceptOrder.api")
    Call<BaseResponseModel<DriverAcceptOrderBean>> driverAcceptOrder(@Body RequestBody body);

    /**
     * 获取可提现收益
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28041/app/driver/getDriverFlowBalance.api")
    Call<String> getAvailableIncome(@Body RequestBody body);

    /**
     * 上传图片接口 用于上传头像 身份证等
     *
     * @param body {@link MultipartBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28041/app/driver/uploadimg.api")
    Call<String> uploadPhoto(@Body MultipartBody body);
}
