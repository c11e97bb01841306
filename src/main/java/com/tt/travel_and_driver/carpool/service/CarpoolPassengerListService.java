/*
 * Retrofit declarations for the carpool passenger-list screen: departure, pickup and drop-off
 * route queries, and trip detail. Each POSTs a prebuilt RequestBody to an absolute URL.
 */
package com.tt.travel_and_driver.carpool.service;

import com.tt.travel_and_driver.carpool.bean.CarpoolTripDetailBean;
import com.tt.travel_and_driver.carpool.bean.DriverDepartureBean;
import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CarpoolPassengerListService {

    @POST("https://api.service-host.example:28061/app/shuttle/driverdeparture.api")
    Call<BaseResponseModel<DriverDepartureBean>> carpoolDriverDeparture(@Body RequestBody body);

    @POST("https://api.service-host.example:28061/app/shuttle/pickUpPassengerRoute.api")
    Call<String> carpoolPickUpPassengerRoute(@Body RequestBody body);

    /**
     * Unlike the other calls here, this one goes to an external distance service rather than the
     * shuttle host, and it hands back the raw response string.
     */
    @POST("https://restapi.amap.com/v3/distance")
    Call<String> carpoolPickUpPassengerSort(@Body RequestBody body);

    @POST("https://api.service-host.example:28061/app/shuttle/getOffPassengerRoute.api")
    Call<String> carpoolGetOffPassengerRoute(@Body RequestBody body);

    @POST("https://api.service-host.example:28061/app/shuttle/tripdetail.api")
    Call<BaseResponseModel<CarpoolTripDetailBean>> carpoolTripDetail(@Body RequestBody body);

}
