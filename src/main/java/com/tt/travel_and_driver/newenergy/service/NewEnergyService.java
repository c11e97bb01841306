/*
 * Declares the Retrofit endpoints for new-energy orders: each method posts a caller-built
 * RequestBody and returns a Call that sends nothing until it is executed or enqueued. Because
 * every @POST holds an absolute URL, Retrofit uses it in place of any base URL. Replies are parsed
 * into a BaseResponseModel that wraps the bean type named in the signature, except for
 * rejectOrder.
 */
package com.tt.travel_and_driver.newenergy.service;

import com.tt.travel_and_driver.common.net.bean.BaseResponseModel;
import com.tt.travel_and_driver.newenergy.bean.BindMemberBean;
import com.tt.travel_and_driver.newenergy.bean.BindOrderBean;
import com.tt.travel_and_driver.newenergy.bean.MemberBean;
import com.tt.travel_and_driver.newenergy.bean.OrderDetailBean;
import com.tt.travel_and_driver.newenergy.bean.OrderTrackBean;
import com.tt.travel_and_driver.newenergy.bean.PayDetailBean;
import com.tt.travel_and_driver.newenergy.bean.PayMentBean;
import com.tt.travel_and_driver.newenergy.bean.PostOrderBean;
import com.tt.travel_and_driver.newenergy.bean.QueryNewEnergyOrderListBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewEnergyService {

  @POST("https://api.example:28031/app/orderlist/queryorderlist.api")
  Call<BaseResponseModel<QueryNewEnergyOrderListBean>> queryNewEnergyOrderList(
      @Body RequestBody body);

  @POST("https://api.example:28031/app/orderlist/orderdetail.api")
  Call<BaseResponseModel<OrderDetailBean>> getOrderDetail(
      @Body RequestBody body);

  @POST("https://api.example:28031/app/orderlist/bindbookorder.api")
  Call<BaseResponseModel<BindOrderBean>> bindBookOrder(
      @Body RequestBody body);

  /**
   * Departure and arrival both reply with BindOrderBean, the same type as bindBookOrder and
   * bindOrder, so the in-trip presenter can pass either reply to one refreshOrder method.
   */
  @POST("https://api.example:28031/app/orderlist/driverdeparture.api")
  Call<BaseResponseModel<BindOrderBean>> goPassenger(
      @Body RequestBody body);

  @POST("https://api.example:28031/app/orderlist/driverarrival.api")
  Call<BaseResponseModel<BindOrderBean>> arrivePassenger(
      @Body RequestBody body);

  /**
   * Picking up the passenger posts to the bindmember endpoint; the presenter stores the returned
   * BindMemberBean id as the progress order id.
   */
  @POST("https://api.example:28031/app/orderlist/bindmember.api")
  Call<BaseResponseModel<BindMemberBean>> pickUpPassenger(
      @Body RequestBody body);

  @POST("https://api.example:28031/app/orderlist/getmember.api")
  Call<BaseResponseModel<MemberBean>> getPassengerInfo(
      @Body RequestBody body);

  @POST("https://api.example:28031/app/orderlist/payment.api")
  Call<BaseResponseModel<PayMentBean>> payMent(
      @Body RequestBody body);

  /**
   * The only endpoint on a different port and under the order path rather than orderlist.
   */
  @POST("https://api.example:28051/app/order/paydetail.api")
  Call<BaseResponseModel<PayDetailBean>> payDetail(
      @Body RequestBody body);

  @POST("https://api.example:28031/app/orderlist/payorder.api")
  Call<BaseResponseModel<PostOrderBean>> postOrder(
      @Body RequestBody body);

  /**
   * Unlike the others, the reply is read as a plain String rather than a BaseResponseModel, so
   * callers receive the raw body.
   */
  @POST("https://api.example:28031/app/orderlist/rejectorder.api")
  Call<String> rejectOrder(
      @Body RequestBody body);

  @POST("https://api.example:28031/app/orderlist/bindorder.api")
  Call<BaseResponseModel<BindOrderBean>> bindOrder(
      @Body RequestBody body);

  @POST("https://api.example:28031/app/orderlist/ordertrack.api")
  Call<BaseResponseModel<OrderTrackBean>> getOrderTrack(
      @Body RequestBody body);

}
