/*
 * Retrofit declarations for loading the driver's carpool trip list and for accepting an order.
 * Both POST a prebuilt body to an absolute URL and decode into BaseResponseModel wrappers.
 */
package com.tt.travel_and_driver.carpool.service;

import com.tt.travel_and_driver.carpool.bean.CarpoolTripListBean;
import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.main.bean.DriverAcceptOrderBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CarpoolTripListService {

    @POST("https://api.service-host.example:28061/app/shuttle/drivergettriplist.api")
    Call<BaseResponseModel<CarpoolTripListBean>> getCarpoolTripList(@Body RequestBody body);

    /**
     * The acceptance result reuses DriverAcceptOrderBean from the main package rather than a
     * carpool bean.
     */
    @POST("https://api.service-host.example:28061/app/shuttle/driverAcceptOrder.api")
    Call<BaseResponseModel<DriverAcceptOrderBean>> driverAcceptOrder(@Body RequestBody body);
}
