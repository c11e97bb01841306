/*
 * Handles a booking order on its detail page. It either looks up the order to refresh the view, or
 * announces it by voice with the driver's driving distance to the pickup; it also binds the order
 * after rechecking its status. Each request is built from a NewEnergyCallManager call, run through
 * a BeanNetUnit and answered through the view v. Every failure path, and a passenger-cancelled
 * order, plays a voice line and calls orderBeRobbed(false); only a successful bind passes true.
 */
package com.tt.travel_and_driver.newenergy.presenter.impl;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.DateUtils;
import com.tt.travel_and_driver.common.constant.OrderStatus;
import com.tt.travel_and_driver.common.mqtt.MqttManager;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.newenergy.bean.BindOrderBean;
import com.tt.travel_and_driver.newenergy.bean.OrderDetailBean;
import com.tt.travel_and_driver.newenergy.manager.NewEnergyCallManager;
import com.tt.travel_and_driver.newenergy.presenter.NewEnergyBookOrderPresenter;
import com.tt.travel_and_driver.newenergy.view.NewEnergyBookOrderView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewEnergyBookOrderPresenterImpl extends NewEnergyBookOrderPresenter<NewEnergyBookOrderView> {
    /**
     * Holds the latest order-detail request; both getOrderDetail and bindBookOrder assign it, so
     * after a second call only the newer lookup can be cancelled through it.
     */
    private BeanNetUnit orderDetailNetUnit;

    private BeanNetUnit bindBookOrderNetUnit;

    @Override
    public void cancelBiz() {
        // Cancels the requests held in both fields through the base presenter's cancelRequest.
        cancelRequest(orderDetailNetUnit, bindBookOrderNetUnit);
    }

    @Override
    public void getOrderDetail(final int handlerType, final String orderId) {
        orderDetailNetUnit = new BeanNetUnit<OrderDetailBean>()
                .setCall(NewEnergyCallManager.getOrderDetail(orderId))
                .request(new NetBeanListener<OrderDetailBean>() {
                    @Override
                    public void onSuc(final OrderDetailBean bean) {
                        if (handlerType == 3) {
                            v.refreshOrder(bean);
                        } else if (handlerType == 4) {
                            /*计算司机到上车点的驾车距离并播报新预约单*/
                            DistanceSearch search = new DistanceSearch(MyApplication.getInstance());
                            // This callback runs asynchronously after calculateRouteDistanceAsyn.
                            // If the search fails (a code other than 1000) or no result comes
                            // back, nothing is announced and the view is not refreshed.
                            search.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                                @Override
                                public void onDistanceSearched(DistanceResult distanceResult, int i) {
                                    if(i == 1000 && distanceResult != null && distanceResult.getDistanceResults().size()>0) {
                                        DistanceItem item = distanceResult.getDistanceResults().get(0);
                                        DecimalFormat format = new DecimalFormat("0.##");
                                        // The distance is divided by 1000 (meters to kilometers)
                                        // and printed with at most two decimals, trailing zeros
                                        // dropped: 2340 gives 2.34, and 3000 gives 3.
                                        String distance = format.format(item.getDistance() / 1000);
                                        String orderTime = DateUtils.getTodayOrTomorrow(bean.getOrderCalltime());

                                        // The call time is read as epoch milliseconds and shown as
                                        // a 24-hour clock time, e.g. 14:05, alongside the day
                                        // label from DateUtils.
                                        Date data = new Date(bean.getOrderCalltime());
                                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
                                        String time = sdf.format(data);
                                        // The five format arguments (day, time, distance, start,
                                        // end) fill the voice_new_booking_order resource in this
                                        // order, so they must match its placeholders.
                                        String voice = MyApplication.getInstance().getString(R.string.voice_new_booking_order,orderTime,time,distance,bean.getOrderStart(),bean.getOrderEnd());
                                        MyApplication.getInstance().playVoice(voice);
                                        // The view is refreshed only here, so with type 4 it sees
                                        // the order only after a successful search.
                                        v.refreshOrder(bean);
                                    }
                                }
                            });
                            List<LatLonPoint> latLonPoints = new ArrayList<>();
                            // The origin is the MQTT service's last known location, which must
                            // already be set when this runs.
                            latLonPoints.add(new LatLonPoint(MyApplication.getInstance().getMqttService().lastLocation.getLatitude(),
                                    MyApplication.getInstance().getMqttService().lastLocation.getLongitude()));
                            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
                            query.setOrigins(latLonPoints);
                            // The destination is the order's start point, given as latitude then
                            // longitude as LatLonPoint expects.
                            query.setDestination(new LatLonPoint(bean.getStartLat(), bean.getStartLon()));
                            // Driving distance along roads is requested rather than straight-line
                            // distance.
                            query.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
                            // The listener must be attached before this call, as it is above.
                            search.calculateRouteDistanceAsyn(query);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed lookup plays the voice_booking_order_be_robbed line and reports
                        // false; onNetErr and onSysErr below do the same.
                        MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_be_robbed));
                        v.orderBeRobbed(false);
                    }

                    @Override
                    public void onNetErr() {
                        MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_be_robbed));
                        v.orderBeRobbed(false);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_be_robbed));
                        v.orderBeRobbed(false);
                    }

                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onLoadFinished() {

                    }
                });
    }

    @Override
    public void bindBookOrder(final String orderId) {
        // Stored in orderDetailNetUnit, replacing any lookup from getOrderDetail, so cancelBiz
        // also covers this first step.
        orderDetailNetUnit = new BeanNetUnit<OrderDetailBean>()
                .setCall(NewEnergyCallManager.getOrderDetail(orderId))
                .request(new NetBeanListener<OrderDetailBean>() {
                    @Override
                    public void onSuc(final OrderDetailBean bean) {
                        // Calling equals on the constant means a null status does not throw and
                        // simply goes on to the bind request.
                        if(OrderStatus.PASSENGER_CANCEL.equals(bean.getOrderStatus())){
                            MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_passenger_cancel_order));
                            v.orderBeRobbed(false);
                        }else {
                            // The bind uses the orderId argument; nesting it here means it cannot
                            // start before the status check.
                            bindBookOrderNetUnit = new BeanNetUnit<BindOrderBean>()
                                    .setCall(NewEnergyCallManager.bindBookOrder(orderId))
                                    .request(new NetBeanListener<BindOrderBean>() {
                                        // On success, the inner bean (a BindOrderBean that shadows
                                        // the detail bean) supplies the id for the MQTT
                                        // subscription, which starts before the success voice and
                                        // orderBeRobbed(true).
                                        @Override
                                        public void onSuc(final BindOrderBean bean) {
                                            //添加订阅
                                            MqttManager.startSubscribeFollowOrder(bean.getId() + "");
                                            MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_get_success));
                                            v.orderBeRobbed(true);
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                            // A failed bind is reported like a failed lookup, with
                                            // the be_robbed voice and false; the two error
                                            // callbacks below match.
                                            MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_be_robbed));
                                            v.orderBeRobbed(false);
                                        }

                                        @Override
                                        public void onNetErr() {
                                            MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_be_robbed));
                                            v.orderBeRobbed(false);
                                        }

                                        @Override
                                        public void onSysErr(int code, String msg) {
                                            MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_be_robbed));
                                            v.orderBeRobbed(false);
                                        }

                                        @Override
                                        public void onLoadStart() {
                                        }

                                        @Override
                                        public void onLoadFinished() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_be_robbed));
                        v.orderBeRobbed(false);
                    }

                    @Override
                    public void onNetErr() {
                        MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_be_robbed));
                            v.orderBeRobbed(false);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_booking_order_be_robbed));
                        v.orderBeRobbed(false);
                    }

                    @Override
                    public void onLoadStart() {
                    }

                    @Override
                    public void onLoadFinished() {
                    }
                });
    }

}
