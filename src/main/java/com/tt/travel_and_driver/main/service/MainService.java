/*
 * Declares the Retrofit POST endpoints the driver's main flow calls: the carpool trip list, order
 * lists, driver review status, workout, bills, vehicle binding, reserve orders, accepting and
 * rejecting orders, daily income, push token upload and a work-time check. Each method takes a
 * prebuilt OkHttp RequestBody that Retrofit sends unchanged, so the caller decides its fields and
 * content type. Each returns a Call that sends nothing until it is enqueued or executed. The @POST
 * values are absolute URLs, which Retrofit uses as given rather than joining them to its base URL,
 * and they point at several separate services.
 */
package com.tt.travel_and_driver.main.service;

import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.main.bean.CarpoolOrderListBean;
import com.tt.travel_and_driver.main.bean.DriverAcceptOrderBean;
import com.tt.travel_and_driver.main.bean.DriverBindVehicleBean;
import com.tt.travel_and_driver.main.bean.DriverReviewStatusBean;
import com.tt.travel_and_driver.main.bean.GetBillsBean;
import com.tt.travel_and_driver.main.bean.IncomeBean;
import com.tt.travel_and_driver.main.bean.OpenOrderBean;
import com.tt.travel_and_driver.main.bean.QueryOrderListBean;
import com.tt.travel_and_driver.main.bean.WorkoutBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MainService {

    @POST("https://api.ridehail.example:28061/app/shuttle/drivergettriplist.api")
    Call<BaseResponseModel<CarpoolOrderListBean>> getCarpoolOrderList(@Body RequestBody body);

    @POST("https://api.ridehail.example:28031/app/orderlist/queryorderlist.api")
    Call<BaseResponseModel<QueryOrderListBean>> queryorderlist(@Body RequestBody body);

    @POST("https://api.ridehail.example:28041/app/driver/getDriverReviewStatus.api")
    Call<BaseResponseModel<DriverReviewStatusBean>> getDriverReviewStatus(@Body RequestBody body);

    @POST("https://api.ridehail.example:28031/app/orderlist/workout.api")
    Call<BaseResponseModel<WorkoutBean>> workout(@Body RequestBody body);

    /**
     * A Call<String> hands back the raw response text with no parsed model, so the caller has to
     * read success or failure out of the text itself; this holds for every String-typed method
     * here.
     */
    @POST("https://api.ridehail.example:28031/app/orderlist/rejectorder.api")
    Call<String> rejectOrder(@Body RequestBody body);

    @POST("https://api.ridehail.example:28031/app/orderlist/getbills.api")
    Call<BaseResponseModel<GetBillsBean>> getBills(@Body RequestBody body);

    @POST("https://api.ridehail.example:28031/app/orderlist/bindvehicle.api")
    Call<BaseResponseModel<DriverBindVehicleBean>> bindVehicle(@Body RequestBody body);

    @POST("https://api.ridehail.example:28031/app/orderlist/orderlist_reserve.api")
    Call<BaseResponseModel<OpenOrderBean>> getBookingOrderList(@Body RequestBody body);
    /**
     * Same endpoint and return type as MyService.driverAcceptOrder, so either interface can be
     * used to accept a shuttle order.
     */
    @POST("https://api.ridehail.example:28061/app/shuttle/driverAcceptOrder.api")
    Call<BaseResponseModel<DriverAcceptOrderBean>> driverAcceptOrder(@Body RequestBody body);

    /**
     * 获取在线时长
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28061/app/shuttle/drivergettriplist.api")
    Call<BaseResponseModel<CarpoolOrderListBean>> getOnlineTime(@Body RequestBody body);

    /**
     * 获取当天收益
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28031/app/orderlist/getDriverDayFlowBalance.api")
    Call<BaseResponseModel<IncomeBean>> getDriverDayFlowBalance(@Body RequestBody body);

    /**
     * 获取随心约当天收益
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28031/app/siteCarpool/getDriverDayFlowBalance.api")
    Call<String> getCarpoolDriverDayFlowBalance(@Body RequestBody body);

    /**
     * 推送设备token
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28011/app/device/updatetoken.api")
    Call<String> uploadToken(@Body RequestBody body);

    /**
     * 校验司机是否可以上班/下班
     *
     * @param body {@link RequestBody}.
     * @return {@link Call}.
     */
    @POST("https://api.ridehail.example:28041/app/driver/worktimeCheck.api")
    Call<String> verifyWokeTime(@Body RequestBody body);
}
