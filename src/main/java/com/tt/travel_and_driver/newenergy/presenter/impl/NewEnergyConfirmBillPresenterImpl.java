/*
 * Produces the bill for a finished trip and submits its payment. getOrderTrack sums the recorded
 * track into a distance, compares it with the running total kept in MyApplication, and hands the
 * result to postOrder, whose server-side sum is shown through showOrderAmount. payDetail instead
 * shows a stored bill with the tip split out, and payMent sends the driver back to the main screen
 * once payment succeeds. getOrderTrack clears MyApplication's countDistance and orderDistance once
 * it posts, and cancelBiz cancels all four stored requests.
 */
package com.tt.travel_and_driver.newenergy.presenter.impl;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.newenergy.bean.OrderTrackBean;
import com.tt.travel_and_driver.newenergy.bean.PayDetailBean;
import com.tt.travel_and_driver.newenergy.bean.PayMentBean;
import com.tt.travel_and_driver.newenergy.bean.PostOrderBean;
import com.tt.travel_and_driver.newenergy.manager.NewEnergyCallManager;
import com.tt.travel_and_driver.newenergy.presenter.NewEnergyConfirmBillPresenter;
import com.tt.travel_and_driver.newenergy.view.NewEnergyConfirmBillView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewEnergyConfirmBillPresenterImpl extends NewEnergyConfirmBillPresenter<NewEnergyConfirmBillView> {
    /**
     * Each field holds the latest request started by the method of the same name, so cancelBiz can
     * cancel it.
     */
    private BeanNetUnit payMentBeanUnit;
    private BeanNetUnit getOrderTrackBeanUnit;
    private BeanNetUnit postOrderBeanUnit;
    private BeanNetUnit payDetailBeanUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(payMentBeanUnit,getOrderTrackBeanUnit,postOrderBeanUnit,payDetailBeanUnit);
    }

    @Override
    public void payMent(String orderId, String payment) {
        payMentBeanUnit = new BeanNetUnit<PayMentBean>()
                .setCall(NewEnergyCallManager.payMent(orderId,payment))
                .request(new NetBeanListener<PayMentBean>() {
                    @Override
                    public void onSuc(PayMentBean bean) {
                        v.goMainActivity();
                        v.hideProgress();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Business and system errors show the server message; a network error only
                        // hides the progress.
                        v.toast(msg);
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.toast(msg);
                        v.hideProgress();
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
    public void getOrderTrack(final String orderId) {
        getOrderTrackBeanUnit = new BeanNetUnit<OrderTrackBean>()
                .setCall(NewEnergyCallManager.getOrderTrack(orderId))
                .request(new NetBeanListener<OrderTrackBean>() {
                    @Override
                    public void onSuc(OrderTrackBean orderTrackBean) {
                        // Distances here are in meters, as AMapUtils.calculateLineDistance returns
                        // them.
                        float distance = 0;
                        List<OrderTrackBean.ListBean> list = orderTrackBean.getList();
                        List<LatLng> points = new ArrayList<>();
                        // The track list must be non-null; an empty one leaves no points and a
                        // distance of 0.
                        for (OrderTrackBean.ListBean listBean : list) {
                            points.add(new LatLng(listBean.getLat(),listBean.getLon()));
                        }

                        // With fewer than two points there are no segments, so the sum stays 0.
                        if(points.size()>1){
                            for (int i = 1; i < points.size(); i++) {
                                // A segment counts only if it is shorter than 222 meters; for
                                // consecutive gaps of 100, 300 and 50 meters the sum is 150.
                                if(AMapUtils.calculateLineDistance(points.get(i),points.get(i-1))<222f){
                                    distance = distance +AMapUtils.calculateLineDistance(points.get(i),points.get(i-1));
                                }
                            }
                        }

                        // The larger of the track sum and MyApplication.orderDistance is posted:
                        // with a sum of 150 and orderDistance 180, 180 is sent.
                        if(MyApplication.getInstance().orderDistance>distance){
                            distance = MyApplication.getInstance().orderDistance;
                        }

                        // postOrder gets the value before the shared fields are reset, so clearing
                        // countDistance and orderDistance afterwards does not change what is
                        // posted.
                        postOrder(orderId,distance);
                        MyApplication.getInstance().countDistance = false;
                        MyApplication.getInstance().orderDistance = 0;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // If the server rejects the track request, orderDistance alone is posted
                        // and the shared fields are reset the same way.
                        float distance = MyApplication.getInstance().orderDistance;
                        postOrder(orderId,distance);
                        MyApplication.getInstance().countDistance = false;
                        MyApplication.getInstance().orderDistance = 0;
                    }

                    @Override
                    public void onNetErr() {
                        // Network and system errors only hide the progress: no order is posted,
                        // and orderDistance and countDistance keep their values.
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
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
    public void postOrder(String orderId, float distance) {
        postOrderBeanUnit = new BeanNetUnit<PostOrderBean>()
                .setCall(NewEnergyCallManager.postOrder(orderId,distance))
                .request(new NetBeanListener<PostOrderBean>() {
                    @Override
                    public void onSuc(PostOrderBean postOrderBean) {
                        double orderAmount = postOrderBean.getSumPay();
                        v.showOrderAmount(orderAmount,0);
                        v.hideProgress();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only onFail shows a message; network and system errors just hide the
                        // progress.
                        v.toast(msg);
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.hideProgress();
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
    public void payDetail(String orderId) {
        payDetailBeanUnit = new BeanNetUnit<PayDetailBean>()
                .setCall(NewEnergyCallManager.payDetail(orderId))
                .request(new NetBeanListener<PayDetailBean>() {
                    @Override
                    public void onSuc(PayDetailBean payDetailBean) {
                        double orderAmount = payDetailBean.getOrderAmount();
                        // The passenger's tip is removed from the shown amount and passed
                        // separately as the second argument.
                        double passengerTip = payDetailBean.getPassengerTip();
                        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
                        // The difference is rounded to two decimals by formatting (with a decimal
                        // point, whatever the device's language) and parsing back. For 35.456 - 5, the view gets 30.46 and 5.
                        v.showOrderAmount(Double.parseDouble(decimalFormat.format(orderAmount-passengerTip)),passengerTip);
                        v.hideProgress();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // onFail and onSysErr show the server message; onNetErr only hides the
                        // progress.
                        v.toast(msg);
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.toast(msg);
                        v.hideProgress();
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
