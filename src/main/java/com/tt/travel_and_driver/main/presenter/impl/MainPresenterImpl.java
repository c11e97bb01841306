/*
 * Runs the driver's main screen: getting approval, going on and off duty, loading and binding
 * orders, showing daily income and online time, and uploading position data to Alibaba OSS. Each
 * operation builds a call from MainCallManager or NewEnergyCallManager, wraps it in a BeanNetUnit
 * or StringNetUnit, and handles the outcome in an anonymous listener that updates the screen, the
 * MQTT subscriptions and SPUtils. The methods share state through the SPUtils keys isOnDuty,
 * driverType, localWorkTime, vehicleId and acceptOrderTripId and through MyApplication fields such
 * as isCanReceiveOrder, queue and rejectOrderIdList. getDriverReviewStatus must report the success
 * status before startCarpoolReceiveOrder lets the driver go on duty, and the stored driverType
 * chooses between the carpool and new-energy order paths.
 */
package com.tt.travel_and_driver.main.presenter.impl;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.JSONUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.constant.DriverReviewStatus;
import com.tt.travel_and_driver.common.constant.DriverType;
import com.tt.travel_and_driver.common.constant.OrderStatus;
import com.tt.travel_and_driver.common.constant.OrderType;
import com.tt.travel_and_driver.common.mqtt.MqttManager;
import com.tt.travel_and_driver.common.net.callback.UploadDataCallback;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.listener.NetStringListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.common.net.unit.StringNetUnit;
import com.tt.travel_and_driver.main.bean.CarpoolIncomeBean;
import com.tt.travel_and_driver.main.bean.CarpoolOrderListBean;
import com.tt.travel_and_driver.main.bean.DriverAcceptOrderBean;
import com.tt.travel_and_driver.main.bean.DriverBindVehicleBean;
import com.tt.travel_and_driver.main.bean.DriverReviewStatusBean;
import com.tt.travel_and_driver.main.bean.IncomeBean;
import com.tt.travel_and_driver.main.bean.OpenOrderBean;
import com.tt.travel_and_driver.main.bean.WorkoutBean;
import com.tt.travel_and_driver.main.manager.MainCallManager;
import com.tt.travel_and_driver.main.presenter.MainPresenter;
import com.tt.travel_and_driver.main.view.MainView;
import com.tt.travel_and_driver.newenergy.bean.BindOrderBean;
import com.tt.travel_and_driver.newenergy.bean.OrderDetailBean;
import com.tt.travel_and_driver.newenergy.bean.QueryNewEnergyOrderListBean;
import com.tt.travel_and_driver.newenergy.manager.NewEnergyCallManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainPresenterImpl extends MainPresenter<MainView> {
    /**
     * Each field holds only the handle of the most recent request of its kind; a new call of the
     * same kind replaces the reference, so cancelBiz can reach only the latest one.
     */
    private BeanNetUnit workoutNetUnit;
    private BeanNetUnit bindVehicleNetUnit;
    private StringNetUnit mStringNetUnit;
    private BeanNetUnit driverAcceptOrderNetUnit;
    private BeanNetUnit getCarpoolOrderListNetUnit;
    private StringNetUnit carpoolDriverDayFlowBalanceStringNetUnit;
    private StringNetUnit verifyWokeTimeStringNetUnit;
    private BeanNetUnit queryOrderListNetUnit;
    private BeanNetUnit driverDayFlowBalanceBeanNetUnit;
    /**
     * Shared by getOrderDetail, bindOrder and bindBookOrder, so starting any of them replaces the
     * handle of a detail request still pending from another.
     */
    private BeanNetUnit orderDetailNetUnit;
    /**
     * Receives both the real-time bind and the booking bind made inside bindOrder; bindBookOrder
     * stores its own bind request in bindBookOrderNetUnit instead.
     */
    private BeanNetUnit bindOrderNetUnit;
    private BeanNetUnit bindBookOrderNetUnit;
    private BeanNetUnit getBookOrderListNetUnit;
    private BeanNetUnit getDriverReviewStatusNetUnit;
    @Override
    public void cancelBiz() {
        // All fourteen request fields are passed here, so a field added above must also be added
        // to this call, or cancelBiz will not cancel its request.
        cancelRequest(getDriverReviewStatusNetUnit,bindVehicleNetUnit,workoutNetUnit,mStringNetUnit,driverAcceptOrderNetUnit,getCarpoolOrderListNetUnit,carpoolDriverDayFlowBalanceStringNetUnit
        ,verifyWokeTimeStringNetUnit,queryOrderListNetUnit,driverDayFlowBalanceBeanNetUnit,orderDetailNetUnit,bindOrderNetUnit,bindBookOrderNetUnit,getBookOrderListNetUnit);
    }

    @Override
    public void uploadToken(String token) {
        // Sends the token and only logs the raw response; failures, system errors and network
        // errors are ignored, and nothing retries.
        mStringNetUnit = new StringNetUnit().setCall(MainCallManager.uploadToken(token)).request(new NetStringListener() {
            @Override
            public void onSuc(String data) {
                Logger.e(data);
            }

            @Override
            public void onSysErr(int code, String msg) {

            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void getDriverReviewStatus() {
        // Only the first entry of the returned list is read, and every branch below compares its
        // review status against one DriverReviewStatus constant.
        getDriverReviewStatusNetUnit = new BeanNetUnit<DriverReviewStatusBean>().setCall(MainCallManager.getDriverReviewStatus()).request(new NetBeanListener<DriverReviewStatusBean>() {
            @Override
            public void onSuc(DriverReviewStatusBean driverReviewStatusBean) {
                Logger.e(driverReviewStatusBean.toString());
                if(DriverReviewStatus.VERIFY_FAILURE.equals(driverReviewStatusBean.getList().get(0).getReviewStatus())){
                    // The non-success statuses only show a toast and leave isCanReceiveOrder as it
                    // was.
                    v.toast("待修改司机");
                }else if(DriverReviewStatus.VERIFY_BEFORE.equals(driverReviewStatusBean.getList().get(0).getReviewStatus())){
                    v.toast("待入职司机");
                }else if(DriverReviewStatus.VERIFY_PROGRESS.equals(driverReviewStatusBean.getList().get(0).getReviewStatus())){
                    v.toast("入职待绑定司机");
                }else if(DriverReviewStatus.VERIFY_SUCCESS.equals(driverReviewStatusBean.getList().get(0).getReviewStatus())){
                    // This is the only place in the class that sets the flag
                    // startCarpoolReceiveOrder checks; nothing here sets it back to false, so a
                    // later non-success status does not revoke it.
                    MyApplication.getInstance().isCanReceiveOrder = true;
                    // Saves the vehicle id under the SPUtils key vehicleId; this class never reads
                    // it back.
                    SPUtils.putString("vehicleId",driverReviewStatusBean.getList().get(0).getVehicleId());
                }else if(DriverReviewStatus.VERIFY_REFUSE.equals(driverReviewStatusBean.getList().get(0).getReviewStatus())){
                    v.toast("已拒绝司机");
                }
            }

            @Override
            public void onSysErr(int code, String msg) {
                // System errors and failures both show the server message; network errors are
                // silent.
                v.toast(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                v.toast(msg);
            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void startCarpoolReceiveOrder() {
        // Going on duty needs an earlier successful getDriverReviewStatus. Without it the method
        // stops here, before any request, and hides the progress indicator so the screen is not
        // left busy.
        if(!MyApplication.getInstance().isCanReceiveOrder){
            v.toast("审核资料未通过，暂不允许接单");
            v.hideProgress();
            return;
        }
        // The bind-vehicle request is what actually puts the driver on duty; local state changes
        // only after it succeeds.
        bindVehicleNetUnit = new BeanNetUnit<DriverBindVehicleBean>().setCall(MainCallManager.bindVehicle()).request(new NetBeanListener<DriverBindVehicleBean>() {
            @Override
            public void onSuc(DriverBindVehicleBean data) {
                // isOnDuty is written first because verifyWorkTime reads it to decide whether the
                // local work-time counter matters. Next the driver is subscribed to the
                // receive-order topic, the screen is switched, and the open orders are loaded with
                // subscription turned on.
                SPUtils.putBoolean("isOnDuty",true);
                Logger.e("isOnDuty==="+SPUtils.getBoolean("isOnDuty",false));
                MqttManager.subscrubeReceiveOrder();
                v.changeDriverStatus(true);
                // Sets isFirst on MyApplication; no method in this class reads it.
                MyApplication.getInstance().isFirst = true;
                // Point-pool drivers load the carpool list and subscribe per trip. Every other
                // stored type, including the empty default, loads the new-energy list and
                // subscribes per order.
                if(DriverType.POINT_POOL_DRIVER.equals(SPUtils.getString("driverType",""))){
                    getCarpoolOrderList(true,true);
                }else{
                    queryNewEnergyOrderList(true,true);
                }
            }

            @Override
            public void onSysErr(int code, String msg) {
                // Every failure path hides the progress indicator; the success path above does not
                // call hideProgress itself.
                Logger.e("onSysErr==="+msg);
                v.toast(msg);
                v.hideProgress();
            }

            @Override
            public void onFail(int code, String msg) {
                Logger.e("onFail==="+msg);
                v.toast(msg);
                v.hideProgress();
            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {
                v.hideProgress();
            }
        });
    }

    @Override
    public void stopCarpoolReceiveOrder() {
        // Reverses startCarpoolReceiveOrder, but only after the server accepts the workout
        // request; on failure the driver stays on duty locally.
        workoutNetUnit = new BeanNetUnit<WorkoutBean>().setCall(MainCallManager.workout()).request(new NetBeanListener<WorkoutBean>() {
            @Override
            public void onSuc(WorkoutBean data) {
                SPUtils.putBoolean("isOnDuty",false);
                Logger.e("isOnDuty==="+SPUtils.getBoolean("isOnDuty",false));
                v.changeDriverStatus(false);
                // Unsubscribing from the receive-order topic stops new order pushes; the per-trip
                // subscriptions made elsewhere are not touched here.
                MqttManager.unsubscrubeReceiveOrder();
                // Resetting localWorkTime to 0 means the next shift's local count starts from
                // zero, so verifyWorkTime will not report the old shift's time. The MyApplication
                // queue is emptied for the same reason.
                SPUtils.putInt("localWorkTime",0);
                MyApplication.getInstance().queue.clear();
            }

            @Override
            public void onSysErr(int code, String msg) {
                v.toast(msg);
                v.hideProgress();
            }

            @Override
            public void onFail(int code, String msg) {
                v.toast(msg);
                v.hideProgress();
            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {
                v.hideProgress();
            }
        });
    }

    @Override
    public void driverAcceptOrder(final String tripId) {
        // tripId is final because the listener below uses it after this method returns.
        driverAcceptOrderNetUnit = new BeanNetUnit<DriverAcceptOrderBean>().setCall(MainCallManager.driverAcceptOrder(tripId)).request(new NetBeanListener<DriverAcceptOrderBean>() {
            @Override
            public void onSuc(DriverAcceptOrderBean driverAcceptOrderBean) {
                Logger.e(driverAcceptOrderBean.toString());
                // On success it plays the accept voice, subscribes to this trip's topic and stores
                // the id under acceptOrderTripId before refreshing.
                MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.tv_carpool_accept_order));
                MqttManager.startSubscribeCarpoolOrder(tripId);
                SPUtils.putString("acceptOrderTripId",tripId);
                // Each outcome handler refreshes the carpool list with isStartReceiveOrder false,
                // so a failed accept also shows the server's current list, and no per-trip
                // subscriptions beyond the one above are made.
                getCarpoolOrderList(true,false);
            }

            @Override
            public void onSysErr(int code, String msg) {
                getCarpoolOrderList(true,false);
            }

            @Override
            public void onFail(int code, String msg) {
                getCarpoolOrderList(true,false);
            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {
                getCarpoolOrderList(true,false);
            }
        });
    }

    @Override
    public void getCarpoolOrderList(final boolean isRefresh, final boolean isStartReceiveOrder) {
        // The server is asked for orders in the two fixed status codes added below.
        List<String> orderStatus = new ArrayList<>();
        orderStatus.add("10");
        orderStatus.add("20");
        getCarpoolOrderListNetUnit = new BeanNetUnit<CarpoolOrderListBean>().setCall(MainCallManager.getCarpoolOrderList(orderStatus)).request(new NetBeanListener<CarpoolOrderListBean>() {
            @Override
            public void onSuc(CarpoolOrderListBean bean) {
                // refreshSuccess is called before the list data is delivered to
                // refreshCarpoolList.
                v.refreshSuccess(isRefresh,true);
                v.refreshCarpoolList(bean,isRefresh);
                //开始接单订阅工单主题
                if(isStartReceiveOrder){
                    // Each record's numeric tripId is turned into a String for its topic; an empty
                    // records list subscribes to nothing.
                    List<CarpoolOrderListBean.RecordsBean> recordsBeanList = bean.getRecords();
                    for(int i=0;i<recordsBeanList.size();i++){
                        MqttManager.startSubscribeCarpoolOrder(String.valueOf(recordsBeanList.get(i).getTripId()));
                    }
                }

            }

            @Override
            public void onSysErr(int code, String msg) {
                // System errors and failures show a toast and then report
                // refreshSuccess(isRefresh,false); network errors report the same result without a
                // toast.
                v.toast(msg);
                v.refreshSuccess(isRefresh,false);
            }

            @Override
            public void onFail(int code, String msg) {
                v.toast(msg);
                v.refreshSuccess(isRefresh,false);
            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {
                v.refreshSuccess(isRefresh,false);
            }
        });
    }

    @Override
    public void getCommonDate() {
        // Uses the same driverType test as startCarpoolReceiveOrder: point-pool drivers get the
        // carpool figures, and every other value, including the empty default, gets the new-energy
        // figures.
        if(DriverType.POINT_POOL_DRIVER.equals(SPUtils.getString("driverType",""))){
            getCarpoolDriverDayFlowBalance();
        }else{
            getDriverDayFlowBalance();
        }

    }

    @Override
    public void getCarpoolDriverDayFlowBalance() {
        // Formats the current device date, in the default time zone, as yyyy-MM-dd, so the figures
        // are for the local calendar day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        carpoolDriverDayFlowBalanceStringNetUnit = new StringNetUnit().setCall(MainCallManager.getCarpoolDriverDayFlowBalance(simpleDateFormat.format(new Date()))).request(new NetStringListener() {
            @Override
            public void onSuc(String data) {
                // The response arrives as a raw string, so the data field is pulled out by hand
                // and parsed into a list of CarpoolIncomeBean; only the first element is used.
                String data1 = JSONUtil.getOneOfJsonValue(data, "data");
                List<CarpoolIncomeBean> carpoolIncomeBeanList = JSONUtil.jsonToListObject(data1, CarpoolIncomeBean.class);
                v.showOrderCount(carpoolIncomeBeanList.get(0).getOrderNumber());
                v.showIncome(carpoolIncomeBeanList.get(0).getAmount());
                // The server's online time goes to verifyWorkTime, which decides whether the
                // locally counted time should replace it on screen.
                verifyWorkTime(carpoolIncomeBeanList.get(0).getOnlineTime());
            }

            @Override
            public void onSysErr(int code, String msg) {
                v.toast(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                v.toast(msg);
            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void verifyWorkTime(final double time) {
        // The stored counter is divided by 60 using integer division and compared with time*60, so
        // both sides are on the same scale. Example: stored 7260 gives 121, and time 1.5 gives 90.
        final int localWorkTime = SPUtils.getInt("localWorkTime",0)/60;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Logger.e(time+"==verifyWorkTime===="+localWorkTime);
        // When off duty the local counter is not considered, and the server value is shown with
        // one decimal, such as 1.5 shown as "1.5".
        if(!SPUtils.getBoolean("isOnDuty",false)){
            v.showOnlineTime(String.format("%.1f", time));
        }else{
            // Only when the local count is larger is it reported. In the example 121 > 90, so 121
            // is sent; with 80 against 90 the server's 1.5 is shown and nothing is sent.
            if(localWorkTime>time*60){
                // Sends today's date and the already divided local count, not the raw stored
                // value.
                verifyWokeTimeStringNetUnit = new StringNetUnit().setCall(MainCallManager.verifyWokeTime(simpleDateFormat.format(new Date()),localWorkTime)).request(new NetStringListener() {
                    @Override
                    public void onSuc(String data) {
                        // DecimalFormat("0.0") uses half-even rounding. Example: 121/60f is about
                        // 2.0167, which is shown as "2.0".
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        // Float division keeps the fraction; int division would turn 121/60 into
                        // 2.
                        v.showOnlineTime(decimalFormat.format(localWorkTime/60f));
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        // Each error path falls back to the server value, so the on-screen time is
                        // filled in whether or not the server accepts the local count.
                        v.showOnlineTime(String.format("%.1f", time));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        v.showOnlineTime(String.format("%.1f", time));
                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onNetErr() {
                        v.showOnlineTime(String.format("%.1f", time));
                    }
                });
            }else{
                v.showOnlineTime(String.format("%.1f", time));
            }
        }
    }

    @Override
    public void queryNewEnergyOrderList(final boolean isRefresh,final boolean isSubOrder) {
        List<String> orderStatusList = new ArrayList<>();
        // Four OrderStatus constants are joined with commas into one request parameter; for two
        // statuses A and B the value would be "A,B".
        orderStatusList.add(OrderStatus.WAIT_ORDER);
        orderStatusList.add(OrderStatus.TO_PICK_UP_PASSENGER);
        orderStatusList.add(OrderStatus.ARRIVE_PASSENGER_LOCATION);
        orderStatusList.add(OrderStatus.PROGRESS_ORDER);
        String join = TextUtils.join(",",orderStatusList);
        queryOrderListNetUnit = new BeanNetUnit<QueryNewEnergyOrderListBean>().setCall(MainCallManager.queryNewEnergyOrderList(join))
                .request(new NetBeanListener<QueryNewEnergyOrderListBean>() {
                    @Override
                    public void onSuc(QueryNewEnergyOrderListBean bean) {
                        // The list is sorted and handed to the screen before refreshSuccess runs,
                        // which is the reverse of the order used in getCarpoolOrderList.
                        // isFirstLoad is always true from this caller.
                        collectionNewEnergyOrderList(bean.getList(),isRefresh,true);
                        v.refreshSuccess(isRefresh,true);
                        //开始接单订阅工单主题
                        if(isSubOrder){
                            // collectionNewEnergyOrderList sorted this same list object in place,
                            // so subscriptions follow call-time order.
                            List<QueryNewEnergyOrderListBean.ListBean> subOrderList = bean.getList();
                            for(int i=0;i<subOrderList.size();i++){
                                // Each order id is turned into a String for its follow topic; an
                                // empty list subscribes to nothing.
                                MqttManager.startSubscribeFollowOrder(String.valueOf(subOrderList.get(i).getId()));
                            }
                        }
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        // Errors on this path only report refreshSuccess(isRefresh,false) and show
                        // no toast.
                        v.refreshSuccess(isRefresh,false);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        v.refreshSuccess(isRefresh,false);
                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onNetErr() {
                        v.refreshSuccess(isRefresh,false);
                    }
                });
    }

    /**
     * 按分配时间排序
     * @param results
     */
    private void collectionNewEnergyOrderList(List<QueryNewEnergyOrderListBean.ListBean> results, boolean isRefresh,boolean isFirstLoad) {

        // Sorts ascending by getOrderCalltime, in place. Example: call times 300, 100, 200 become
        // 100, 200, 300. Collections.sort is stable, so orders with equal call times keep the
        // server's order.
        Collections.sort(results, new Comparator<QueryNewEnergyOrderListBean.ListBean>() {
            @Override
            public int compare(QueryNewEnergyOrderListBean.ListBean first, QueryNewEnergyOrderListBean.ListBean second) {
                if(first.getOrderCalltime() > second.getOrderCalltime()){
                    return 1;
                }else if(first.getOrderCalltime() == second.getOrderCalltime()){
                    return 0;
                }else{
                    return -1;
                }
            }
        });
        // The sorted list goes to the screen together with the caller's refresh and first-load
        // flags.
        v.refreshNewEnergyOrderSuccess(results,isRefresh,isFirstLoad);
    }

    @Override
    public void getBookingOrderList() {
        getBookOrderListNetUnit = new BeanNetUnit<OpenOrderBean>().setCall(MainCallManager.getBookingOrderList()).request(new NetBeanListener<OpenOrderBean>() {
            @Override
            public void onSuc(OpenOrderBean openOrderBean) {
                // Removes rejected orders in place. After a removal, i-- makes the loop look again
                // at the slot the next element moved into. Example: with [a,b,c] and b rejected,
                // i=1 removes b, c moves to index 1, i becomes 0, and the loop's i++ checks c at
                // 1.
                List<OpenOrderBean.ListBean> bookOrderListList = openOrderBean.getList();
                for(int i=0;i<bookOrderListList.size();i++){
                    String orderId = String.valueOf(bookOrderListList.get(i).getId());
                    // Ids are compared as Strings, so rejectOrderIdList has to hold String ids for
                    // a match.
                    if(MyApplication.getInstance().rejectOrderIdList.contains(orderId)){
                        bookOrderListList.remove(i);
                        i--;
                    }
                }
                // The filtered list is the same object the response bean holds. Every error
                // handler is empty, so a failed request leaves the booking list on screen as it
                // was.
                v.refreshBookingOrderList(bookOrderListList);
            }

            @Override
            public void onSysErr(int code, String msg) {

            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void getDriverDayFlowBalance() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Does the same job as getCarpoolDriverDayFlowBalance but receives a parsed IncomeBean, so
        // no manual JSON extraction is needed.
        driverDayFlowBalanceBeanNetUnit = new BeanNetUnit<IncomeBean>().setCall(MainCallManager.getDriverDayFlowBalance(simpleDateFormat.format(new Date()))).request(new NetBeanListener<IncomeBean>() {
            @Override
            public void onSuc(IncomeBean bean) {
                // Only the first list entry is read, for the order count, the income and the
                // online time passed to verifyWorkTime.
                v.showOrderCount(bean.getList().get(0).getOrderNumber());
                v.showIncome(bean.getList().get(0).getAmount());
                verifyWorkTime(bean.getList().get(0).getOnlineTime());
            }

            @Override
            public void onSysErr(int code, String msg) {

            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void getOrderDetail(String orderId) {
        // Fetches the order and, whatever its type, subscribes to its follow topic and plays the
        // customer-service voice before branching.
        orderDetailNetUnit = new BeanNetUnit<OrderDetailBean>().setCall(NewEnergyCallManager.getOrderDetail(orderId)).request(new NetBeanListener<OrderDetailBean>() {
            @Override
            public void onSuc(OrderDetailBean bean) {
                Logger.e(bean.toString());
                String orderClassification = bean.getOrderType();
                MqttManager.startSubscribeFollowOrder(bean.getId()+"");
                // Only orderType "1" opens the trip screen; every other type just reloads the
                // new-energy list without new subscriptions.
                if("1".equals(orderClassification)){
                    MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_customer_service_order));
                    // Numeric ids are turned into Strings by concatenating with an empty string.
                    // The keys match the bundle built in bindOrder's real-time branch.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderStart",bean.getOrderStart());
                    bundle.putString("orderEnd",bean.getOrderEnd());
                    bundle.putLong("orderStarttime",bean.getOrderStarttime());
                    bundle.putDouble("startLat",bean.getStartLat());
                    bundle.putDouble("startLon",bean.getStartLon());
                    bundle.putDouble("endLat",bean.getEndLat());
                    bundle.putDouble("endLon",bean.getEndLon());
                    bundle.putString("orderType",bean.getOrderType()) ;
                    bundle.putString("orderId",bean.getId()+"");
                    bundle.putString("memberId",bean.getMemberId()+"");
                    bundle.putString("behalfName",bean.getBehalfName());
                    bundle.putString("behalfPhone",bean.getBehalfPhone());
                    v.goInTripActivity(bundle);
                }else{
                    MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_customer_service_order));
                    queryNewEnergyOrderList(true,false);
                }
            }

            @Override
            public void onSysErr(int code, String msg) {

            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void bindOrder(final String orderId) {
        // Binding takes two requests: the order detail first, then a bind call whose endpoint
        // depends on the order type.
        orderDetailNetUnit = new BeanNetUnit<OrderDetailBean>().setCall(NewEnergyCallManager.getOrderDetail(orderId)).request(new NetBeanListener<OrderDetailBean>() {
            @Override
            public void onSuc(OrderDetailBean orderDetailBean) {
                Logger.e(orderDetailBean.toString());
                // NET_REAL orders use bindOrder. Any other type, including null, falls through to
                // bindBookOrder, because equals on the constant returns false for null.
                if(OrderType.NET_REAL.equals(orderDetailBean.getOrderType())){
                    bindOrderNetUnit = new BeanNetUnit<BindOrderBean>().setCall(NewEnergyCallManager.bindOrder(orderId))
                            .request(new NetBeanListener<BindOrderBean>() {
                                @Override
                                public void onSuc(BindOrderBean bean) {
                                    // The follow topic uses the id returned by the bind response,
                                    // not the orderId passed in.
                                    MqttManager.startSubscribeFollowOrder(bean.getId()+"");
                                    MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_get_force_order));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderStart",bean.getOrderStart());
                                    bundle.putString("orderEnd",bean.getOrderEnd());
                                    bundle.putLong("orderStarttime",bean.getOrderStarttime());
                                    bundle.putDouble("startLat",bean.getStartLat());
                                    bundle.putDouble("startLon",bean.getStartLon());
                                    bundle.putDouble("endLat",bean.getEndLat());
                                    bundle.putDouble("endLon",bean.getEndLon());
                                    bundle.putString("orderType",bean.getOrderType()) ;
                                    bundle.putString("orderId",bean.getId()+"");
                                    bundle.putString("memberId",bean.getMemberId()+"");
                                    bundle.putString("behalfName",bean.getBehalfName());
                                    bundle.putString("behalfPhone",bean.getBehalfPhone());
                                    // The trip screen is opened before the list reload, and the
                                    // reload passes false so it adds no subscriptions.
                                    v.goInTripActivity(bundle);
                                    queryNewEnergyOrderList(true,false);

                                }

                                @Override
                                public void onSysErr(int code, String msg) {

                                }

                                @Override
                                public void onFail(int code, String msg) {

                                }

                                @Override
                                public void onLoadFinished() {

                                }

                                @Override
                                public void onLoadStart() {

                                }

                                @Override
                                public void onNetErr() {

                                }
                            });
                }else{
                    // The booking bind subscribes, plays the same voice and reloads the list, but
                    // does not open the trip screen.
                    bindOrderNetUnit = new BeanNetUnit<BindOrderBean>().setCall(NewEnergyCallManager.bindBookOrder(orderId))
                            .request(new NetBeanListener<BindOrderBean>() {
                                @Override
                                public void onSuc(BindOrderBean bean) {
                                    MqttManager.startSubscribeFollowOrder(bean.getId()+"");
                                    MyApplication.getInstance().playVoice(MyApplication.getInstance().getString(R.string.voice_get_force_order));
                                    queryNewEnergyOrderList(true,false);
                                }

                                @Override
                                public void onSysErr(int code, String msg) {

                                }

                                @Override
                                public void onFail(int code, String msg) {

                                }

                                @Override
                                public void onLoadFinished() {

                                }

                                @Override
                                public void onLoadStart() {

                                }

                                @Override
                                public void onNetErr() {

                                }
                            });
                }

            }

            // Errors in either step are ignored, so a failed detail fetch or bind gives the driver
            // no feedback.
            @Override
            public void onSysErr(int i, String s) {

            }

            @Override
            public void onFail(int i, String s) {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void bindBookOrder(final String orderId) {
        orderDetailNetUnit = new BeanNetUnit<OrderDetailBean>().setCall(NewEnergyCallManager.getOrderDetail(orderId)).request(new NetBeanListener<OrderDetailBean>() {
            @Override
            public void onSuc(OrderDetailBean bean) {
                // Orders the passenger has cancelled report false without calling the bind
                // endpoint.
                if(OrderStatus.PASSENGER_CANCEL.equals(bean.getOrderStatus())){
                    v.bindBookOrdeResult(false);
                }else{
                    bindBookOrderNetUnit= new BeanNetUnit<BindOrderBean>().setCall(NewEnergyCallManager.bindBookOrder(orderId))
                            .request(new NetBeanListener<BindOrderBean>() {
                                @Override
                                public void onSuc(BindOrderBean data) {
                                    // Subscribes to the follow topic using the id from the bind
                                    // response, then reports true.
                                    MqttManager.startSubscribeFollowOrder(data.getId()+"");
                                    v.bindBookOrdeResult(true);
                                }

                                @Override
                                public void onSysErr(int code, String msg) {
                                    // Each error path of the bind reports false, so the screen
                                    // always hears back from these handlers.
                                    v.bindBookOrdeResult(false);
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    v.bindBookOrdeResult(false);
                                }

                                @Override
                                public void onLoadFinished() {

                                }

                                @Override
                                public void onLoadStart() {

                                }

                                @Override
                                public void onNetErr() {
                                    v.bindBookOrdeResult(false);
                                }
                            });
                }

            }

            @Override
            public void onSysErr(int i, String s) {
                // Errors fetching the detail also report false, just like failures in the inner
                // bind.
                v.bindBookOrdeResult(false);
            }

            @Override
            public void onFail(int i, String s) {
                v.bindBookOrdeResult(false);
            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onNetErr() {
                v.bindBookOrdeResult(false);
            }
        });
    }

    /**
     * The upload body is jsonDriverPosBean's bytes in the platform default charset, stored under
     * driverPath in bucketName.
     */
    @Override
    public void updateDevData(OSS oss,final String jsonDriverPosBean, String bucketName, String driverPath, final UploadDataCallback callback) {
// 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, driverPath, jsonDriverPosBean.getBytes());
        // The same getBytes() result is hashed, so the Content-MD5 matches the uploaded body.
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        try {
            // With Content-MD5 set, the server can reject a body that arrives changed. If hashing
            // throws, the stack trace is printed and the upload goes ahead without that header.
            metadata.setContentMD5(BinaryUtil.calculateBase64Md5(jsonDriverPosBean.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        put.setMetadata(metadata);
//异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged at debug level; the caller's callback gets no progress
                // updates.
                Logger.d("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // asyncPutObject returns at once, and the result comes back through the callback. Success
        // and failure are passed through unchanged to the caller's callback, which is used without
        // a null check and so must not be null.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.onSuccess(request,result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                callback.onFailure(request,clientExcepion,serviceException);
            }
        });
    }

    @Override
    public void getDriverOrderSum(String startDate,String endDate) {

    }
}
