/*
 * Presents the driver's carpool trip list and lets the driver accept a trip. getCarpoolTripList
 * requests one page for the given statuses and passes the result straight to the view, with
 * isRefresh unchanged. driverAcceptOrder accepts a trip and, whatever the outcome, asks the view
 * to reload the list.
 */
package com.tt.travel_and_driver.carpool.prsenter.impl;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripListBean;
import com.tt.travel_and_driver.carpool.manager.CarpoolTripListCallManager;
import com.tt.travel_and_driver.carpool.prsenter.CarpoolTripListPresenter;
import com.tt.travel_and_driver.carpool.view.CarpoolTripListView;
import com.tt.travel_and_driver.common.mqtt.MqttManager;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.main.bean.DriverAcceptOrderBean;

import java.util.List;

/**
 * 顺风车行程列表presenter
 *
 */

public class CarpoolTripListPresenterImpl extends CarpoolTripListPresenter<CarpoolTripListView> {
    private BeanNetUnit carpoolTripListBeanNetUnit;
    private BeanNetUnit driverAcceptOrderNetUnit;

    @Override
    public void cancelBiz() {
        // Only the latest request of each kind can be cancelled, since each call overwrites its
        // field.
        cancelRequest(carpoolTripListBeanNetUnit, driverAcceptOrderNetUnit);
    }

    /*****
     *接口：获取顺风车行程列表
     *说明：司机 APP 我的行程界面
     */
    @Override
    public void getCarpoolTripList(List<String> tripStatus, int pageNo, boolean isRefresh) {
        carpoolTripListBeanNetUnit = new BeanNetUnit<CarpoolTripListBean>().setCall(CarpoolTripListCallManager.getCarpoolTripList(tripStatus, pageNo)).request(new NetBeanListener<CarpoolTripListBean>() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onSuc(CarpoolTripListBean bean) {
                Logger.e(bean.toString());
                v.refreshTripList(isRefresh, bean);
            }

            // Errors are ignored, so the view gets no refresh call and keeps its current page.
            @Override
            public void onFail(int code, String message) {

            }

            @Override
            public void onNetErr() {

            }

            @Override
            public void onSysErr(int code, String message) {

            }

            @Override
            public void onLoadFinished() {

            }
        });
    }
    /*****
     *接口：司机接单
     */
    @Override
    public void driverAcceptOrder(String tripId) {
        driverAcceptOrderNetUnit = new BeanNetUnit<DriverAcceptOrderBean>().setCall(CarpoolTripListCallManager.driverAcceptOrder(tripId)).request(new NetBeanListener<DriverAcceptOrderBean>() {
            @Override
            public void onLoadStart() {

            }

            // On success a voice prompt plays, an MQTT subscription is opened for this trip's
            // order messages, and the trip id is stored under acceptOrderTripId before the list
            // reloads.
            @Override
            public void onSuc(DriverAcceptOrderBean bean) {
                Logger.e(bean.toString());
                //播报语音
                MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.tv_carpool_accept_order));
                //订阅顺风车订单消息
                MqttManager.startSubscribeCarpoolOrder(tripId);
                SPUtils.putString("acceptOrderTripId" , tripId);
                v.refreshTripList(true);
            }

            // The failure paths still reload the list, so the view shows the server's current
            // state whether or not the accept went through.
            @Override
            public void onFail(int code, String message) {
                v.refreshTripList(true);
            }

            @Override
            public void onNetErr() {
                v.refreshTripList(true);
            }

            @Override
            public void onSysErr(int code, String message) {
                v.refreshTripList(true);
            }

            @Override
            public void onLoadFinished() {

            }
        });
    }
}
