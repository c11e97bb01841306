/*
 * Loads a carpool trip's details and orders its passengers for the driver, and starts the trip
 * when the driver departs. carpoolTripDetail fetches the trip. If it has orders,
 * collectionPickUpOrder asks the AMap distance service for the travel time from each passenger's
 * start point to the first order's end point, pairs each result with its order, sorts longest
 * first and hands the list to the view. carpoolDriverDeparture saves the trip state and then fires
 * the pick-up and drop-off route requests; only the pick-up route's outcome reports departure
 * success to the view. The passenger list and the show* fields are shared between a lookup and its
 * response.
 */
package com.tt.travel_and_driver.carpool.prsenter.impl;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.JSONUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.carpool.bean.CarpoolPassengerBean;
import com.tt.travel_and_driver.carpool.bean.CarpoolPickUpPassengerSortBean;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripDetailBean;
import com.tt.travel_and_driver.carpool.bean.DriverDepartureBean;
import com.tt.travel_and_driver.carpool.bean.FtPieceOrderlistsBean;
import com.tt.travel_and_driver.carpool.manager.CarpoolPassengerListCallManager;
import com.tt.travel_and_driver.carpool.prsenter.CarpoolPassengerListPresenter;
import com.tt.travel_and_driver.carpool.view.CarpoolPassengerListView;
import com.tt.travel_and_driver.common.net.callback.MyOkCallback;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.listener.NetStringListener;
import com.tt.travel_and_driver.common.net.manager.NetClientManager;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.common.net.unit.StringNetUnit;
import com.tt.travel_and_driver.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * 顺风车行程详情presenter
 *
 */

public class CarpoolPassengerListPresenterImpl extends CarpoolPassengerListPresenter<CarpoolPassengerListView> {
    private BeanNetUnit carpoolTripDetailBeanNetUnit;
    private BeanNetUnit carpoolDriverDepartureBeanNetUnit;
    private StringNetUnit carpoolPickUpPassengerRouteStringNetUnit;
    private StringNetUnit carpoolGetOffPassengerRouteStringNetUnit;
    /**
     * Inputs of the latest passenger lookup, kept so its response can be matched to them and
     * passed on to the view.
     */
    private int showTripStatus;
    private List<CarpoolTripDetailBean.SiteIdListBean> showSiteIdListBeanList;
    private List<FtPieceOrderlistsBean> showFtPieceOrderlists;
    /**
     * One list is reused for every refresh: it is cleared before each lookup and filled only by
     * the matching response, so the view receives the same instance each time.
     */
    private List<CarpoolPassengerBean> list = new ArrayList<>();

    @Override
    public void cancelBiz() {
        // Each request method replaces its unit field, so only the newest request of each kind is
        // cancelled; the AMap lookup goes through NetClientManager directly and is not among these
        // units.
        cancelRequest(carpoolTripDetailBeanNetUnit ,carpoolDriverDepartureBeanNetUnit, carpoolPickUpPassengerRouteStringNetUnit, carpoolGetOffPassengerRouteStringNetUnit);
    }

    /*****
     *接口：顺风车行程详情
     */
    @Override
    public void carpoolTripDetail(String tripId) {
        carpoolTripDetailBeanNetUnit = new BeanNetUnit<CarpoolTripDetailBean>().setCall(CarpoolPassengerListCallManager.carpoolTripDetail(tripId)).request(new NetBeanListener<CarpoolTripDetailBean>() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onSuc(CarpoolTripDetailBean bean) {
                Logger.e(bean.toString());
                List<FtPieceOrderlistsBean> ftPieceOrderlists = bean.getFtPieceOrderlists();
                // With orders, the view is refreshed only after the duration lookup answers; with
                // none, no lookup is made and the view gets the emptied list at once.
                if (ftPieceOrderlists.size()>0){
                    collectionPickUpOrder(bean.getTripStatus(), bean.getSiteIdList(), ftPieceOrderlists);
                }else {
                    list.clear();
                    v.refreshTripDetail(bean.getTripStatus(), bean.getSiteIdList(),list);
                }
            }

            // Failures, network errors and system errors are ignored here, so the view keeps its
            // previous content.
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
     *作用：接送人排序，耗时长的排在前面
     */
    private void collectionPickUpOrder(int tripStatus, List<CarpoolTripDetailBean.SiteIdListBean> siteIdList, final List<FtPieceOrderlistsBean> ftPieceOrderlists) {
        // These are recorded before the request so the response can check, by identity of the
        // order list, that no newer detail refresh has replaced it.
        showTripStatus = tripStatus;
        showSiteIdListBeanList = siteIdList;
        showFtPieceOrderlists = ftPieceOrderlists;
        list.clear();
        // Every origin is measured to the first order's end point only; for example, two orders
        // give origins "lonA,latA|lonB,latB" and a single destination.
        String endPoints = ftPieceOrderlists.get(0).getMemberEndPointLon() + "," + ftPieceOrderlists.get(0) .getMemberEndPointLat();
        String startPoints = null;
        // Origins keep the order of ftPieceOrderlists, and the response handling relies on this to
        // pair result i with order i.
        for (int i = 0; i <ftPieceOrderlists.size(); i++) {
            if (i == 0){
                startPoints = ftPieceOrderlists.get(i).getMemberStartPointLon() + "," + ftPieceOrderlists.get(i) .getMemberStartPointLat();
            }else {
                startPoints = StringUtils.copy(startPoints , "|"+ftPieceOrderlists.get(i).getMemberStartPointLon() + "," + ftPieceOrderlists.get(i) .getMemberStartPointLat());
            }
        }
        Request.Builder builder = new Request.Builder();
        // One request covers every passenger because the origins string holds all the start
        // points; the answer is asked for as JSON.
        HttpUrl.Builder builder1 = HttpUrl.parse("https://restapi.amap.com/v3/distance").newBuilder();
        builder1.addQueryParameter("key", "YOUR_AMAP_KEY");
        builder1.addQueryParameter("origins", startPoints);
        builder1.addQueryParameter("destination", endPoints);
        builder1.addQueryParameter("output", "json");
        builder1.addQueryParameter("type", "1");
        builder.url(builder1.build());
        Request build = builder.build();
        NetClientManager.getNetClient().callNet(build, new MyOkCallback() {
            @Override
            public void onResponse(String responseBody) {
                // The answer to an earlier lookup, overtaken by a newer detail refresh, is
                // dropped: only the newest orders are paired with results.
                if (ftPieceOrderlists != showFtPieceOrderlists) {
                    return;
                }
                CarpoolPickUpPassengerSortBean carpoolPickUpPassengerSortBean = JSONUtil.jsonToObject(responseBody, CarpoolPickUpPassengerSortBean.class);
                // Results are taken in the origins' order, so the i-th duration belongs to the
                // i-th order; isSite comes from that order's boarding type.
                for (int i = 0; i<carpoolPickUpPassengerSortBean.getResults().size(); i++){
                    CarpoolPassengerBean carpoolPassengerBean = new CarpoolPassengerBean();
                    carpoolPassengerBean.setIsSite(showFtPieceOrderlists.get(i).getGetOnType());
                    // The duration string is stored in the distance field, which the sort below
                    // parses and compares as an integer.
                    carpoolPassengerBean.setDistance(carpoolPickUpPassengerSortBean.getResults().get(i).getDuration());
                    carpoolPassengerBean.setData(showFtPieceOrderlists.get(i));
                    list.add(carpoolPassengerBean);
                }
                // Sorts by duration, descending: when o1 is shorter than o2 the comparator returns
                // 1, so o2 goes first. For example, 300, 900, 600 becomes 900, 600, 300, which
                // puts the longest pick-up at the head.
                Collections.sort(list, new Comparator<CarpoolPassengerBean>() {
                    @Override
                    public int compare(CarpoolPassengerBean o1, CarpoolPassengerBean o2) {
                        if (Integer.parseInt(o1.getDistance()) < Integer.parseInt(o2.getDistance()))
                            return 1;
                        else if (Integer.parseInt(o1.getDistance()) == Integer.parseInt(o2.getDistance()))
                            return 0;
                        else
                            return -1;
                    }
                });
                // The status and site list come from the same detail response whose orders were
                // just sorted, since all three were stored together.
                v.refreshTripDetail(showTripStatus, showSiteIdListBeanList, list);
            }

            // A failed lookup leaves the list empty (it was cleared above). The view keeps what
            // it shows and ends its loading.
            @Override
            public void onFailure(int code) {
                v.hideProgress();
            }
        });
    }

    /*****
     *接口：司机出发接口
     */
    @Override
    public void carpoolDriverDeparture(String tripId) {
        // Departure is not reported as successful here; success waits for the pick-up route
        // request started in onSuc, while any failure here reports false at once.
        carpoolDriverDepartureBeanNetUnit = new BeanNetUnit<DriverDepartureBean>().setCall(CarpoolPassengerListCallManager.carpoolDriverDeparture(tripId)).request(new NetBeanListener<DriverDepartureBean>() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onSuc(DriverDepartureBean bean) {
                // The trip status and id are saved to shared preferences before either route
                // request starts.
                SPUtils.putInt("progressOrderTripStatus" , bean.getTripStatus());
                SPUtils.putString("progressOrderTripId", tripId);
                //初始化录音
                MyApplication.getInstance().getMqttService().initMediaRecord();
                MyApplication.getInstance().writeCheckNewOrderAvailableData("carpoolDriverDeparture接口成功,调用路线规划");
                //司机接客路线规划：到第一个客人上车点
                carpoolPickUpPassengerRoute(tripId);
                //司机送客路线规划：到最后一个客人下车点
                carpoolGetOffPassengerRoute(tripId);
            }

            @Override
            public void onFail(int code, String message) {
                v.toast(message);
                v.driverDeparture(false);
            }

            @Override
            public void onNetErr() {
                v.driverDeparture(false);
            }

            @Override
            public void onSysErr(int code, String message) {
                v.toast(message);
                v.driverDeparture(false);
            }

            @Override
            public void onLoadFinished() {

            }
        });
    }


    /*****
     *接口：司机接客路线规划-做顺风车业务
     *说明：司机接客路线规划：到第一个客人上车点
     */
    public void carpoolPickUpPassengerRoute(String tripId){
        // This request decides the departure result the view sees: success reports true, and every
        // failure kind reports false, with a toast for server and system errors.
        carpoolPickUpPassengerRouteStringNetUnit = new StringNetUnit().setCall(CarpoolPassengerListCallManager.carpoolPickUpPassengerRoute(tripId)).request(new NetStringListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onSuc(String result) {
                v.driverDeparture(true);
            }

            @Override
            public void onFail(int code, String message) {
                v.toast(message);
                v.driverDeparture(false);
            }

            @Override
            public void onNetErr() {
                v.driverDeparture(false);
            }

            @Override
            public void onSysErr(int code, String message) {
                v.driverDeparture(false);
                v.toast(message);
            }

            @Override
            public void onLoadFinished() {

            }
        });
    }

    /*****
     *接口：司机送客路线规划-做顺风车业务
     *说明：司机送客路线规划：到最后一个客人下车点
     */
    public void carpoolGetOffPassengerRoute(String tripId){
        // Runs alongside the pick-up route request. Its outcome never changes the departure
        // result, and only server and system errors reach the driver, as toasts.
        carpoolGetOffPassengerRouteStringNetUnit = new StringNetUnit().setCall(CarpoolPassengerListCallManager.carpoolGetOffPassengerRoute(tripId)).request(new NetStringListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onSuc(String result) {

            }

            @Override
            public void onFail(int code, String message) {
                v.toast(message);
            }

            @Override
            public void onNetErr() {

            }

            @Override
            public void onSysErr(int code, String message) {
                v.toast(message);
            }

            @Override
            public void onLoadFinished() {

            }
        });
    }
}
