/*
 * Retrofit interface with a single POST that sends a prebuilt request body.
 */
package com.tt.travel_and_driver.face.service;

import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.face.bean.AvailableTrip4FaceBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FaceService {
    /**
     * The URL is absolute, so Retrofit uses it as given rather than resolving it against the
     * client's base URL.
     */
    @POST("https://api.service.example:28061/app/shuttle/getavailabletrip4Face.api")
    Call<BaseResponseModel<AvailableTrip4FaceBean>> getAvailableTrip4Face(@Body RequestBody requestBody);
}
