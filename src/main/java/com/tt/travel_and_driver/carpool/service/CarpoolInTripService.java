/*
 * Retrofit declarations for the carpool in-trip calls. Each one POSTs a body the caller has
 * already built to an absolute URL, so the Retrofit instance's base URL plays no part. Four calls
 * decode into a BaseResponseModel wrapping CarpoolTripDetailBean. The ticket-check and
 * end-distance calls return the raw response string for the caller to parse.
 */
package com.tt.travel_and_driver.carpool.service;

import com.tt.travel_and_driver.carpool.bean.CarpoolTripDetailBean;
import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CarpoolInTripService {

    @POST("https://api.service-host.example:28061/app/shuttle/driverarrivememberstart.api")
    Call<BaseResponseModel<CarpoolTripDetailBean>> carpoolDriverArriveMemberStart(@Body RequestBody body);

    @POST("https://api.service-host.example:28061/app/shuttle/checkticket.api")
    Call<String> carpoolMemberCheckTicket(@Body RequestBody body);

    @POST("https://api.service-host.example:28061/app/shuttle/membergetoff.api")
    Call<BaseResponseModel<CarpoolTripDetailBean>> carpoolMemberGetOff(@Body RequestBody body);

    @POST("https://api.service-host.example:28061/app/shuttle/memberislate.api")
    Call<BaseResponseModel<CarpoolTripDetailBean>> carpoolMemberIslate(@Body RequestBody body);

    @POST("https://api.service-host.example:28061/app/shuttle/endDistance.api")
    Call<String> carpoolEndDistance(@Body RequestBody body);

    @POST("https://api.service-host.example:28061/app/shuttle/tripdetail.api")
    Call<BaseResponseModel<CarpoolTripDetailBean>> carpoolTripDetail(@Body RequestBody body);
}
