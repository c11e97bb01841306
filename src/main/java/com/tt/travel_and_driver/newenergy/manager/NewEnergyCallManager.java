/*
 * Builds the request for each new-energy order API call and returns a Retrofit Call that has not
 * run yet; the caller must execute or enqueue it. Every method fills a fresh TravelRequestModel
 * with keys, turns it into a body with getFinalRequestBody and passes that to the matching
 * NewEnergyService method obtained from HttpManager's shared instance. Driver, vehicle and test
 * settings come from SPUtils, as empty string or 0 when unset. Coordinates come from the MQTT
 * service's lastLocation and are sent as "0" when there is none.
 */
package com.tt.travel_and_driver.newenergy.manager;

import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.constant.OrderStatus;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.newenergy.service.NewEnergyService;

import retrofit2.Call;

/**
 * 订单管理
 */
public class NewEnergyCallManager {
    /**
     * 获取订单详情
     * @param orderId
     * @return
     */
    public static Call getOrderDetail(String orderId) {
        // A fresh model per call means no keys carry over between requests.
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        return HttpManager.getInstance().req(NewEnergyService.class).getOrderDetail(model.getFinalRequestBody());
    }

    /**
     *  解除订单
     * @param orderId
     * @return
     */
    public static Call rejectOrder(String orderId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        // Unset preferences send empty strings rather than leaving the keys out.
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("driverType", SPUtils.getString("driverType", ""));
        // Driver identity for this request comes from stored preferences, not from the caller.
        return HttpManager.getInstance().req(NewEnergyService.class).rejectOrder(model.getFinalRequestBody());
    }

    /**
     * 首页列表
     * @param orderStatus
     * @param page
     * @return
     */
    public static Call queryNewEnergyOrderList(String orderStatus,int page) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        // orderStatus is passed as given, for example a comma-joined list of statuses, with no
        // checks here.
        model.add("orderStatus",orderStatus);
        model.add("page", page);
        // pageSize is fixed at 15; callers choose only the page number.
        model.add("pageSize", 15);
        return HttpManager.getInstance().req(NewEnergyService.class).queryNewEnergyOrderList(model.getFinalRequestBody());
    }

    /**
     * 绑定单子
     * @param orderId
     * @return
     */
    public static Call bindOrder(String orderId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        model.add("driverId", SPUtils.getString("driverId", ""));
        // The bind always sends WAIT_ORDER as the status, whatever state the caller holds for the
        // order.
        model.add("orderStatus", OrderStatus.WAIT_ORDER);
        model.add("vehicleId", SPUtils.getString("vehicleId", ""));
        model.add("encrypt", "3");
        // isTest is 0 when the preference was never stored.
        model.add("isTest", SPUtils.getInt("isTest", 0));
        // Longitude and latitude are sent as strings built by concatenation; with no last fix both
        // are "0".
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {
            model.add("driverGetOrderLon", MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + "");
            model.add("driverGetOrderLat", MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + "");
        } else {
            model.add("driverGetOrderLon", "0");
            model.add("driverGetOrderLat",  "0");
        }
        return HttpManager.getInstance().req(NewEnergyService.class).bindOrder(model.getFinalRequestBody());
    }

    /**
     * 绑定预约订单的单子
     * @param orderId
     * @return
     */
    public static Call bindBookOrder(String orderId) {
        // Same fields as bindOrder, posted to the bindBookOrder endpoint instead.
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("orderStatus", OrderStatus.WAIT_ORDER);
        model.add("vehicleId", SPUtils.getString("vehicleId", ""));
        model.add("encrypt", "3");
        model.add("isTest", SPUtils.getInt("isTest", 0));
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {
            model.add("driverGetOrderLon", MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + "");
            model.add("driverGetOrderLat", MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + "");
        } else {
            model.add("driverGetOrderLon", "0");
            model.add("driverGetOrderLat",  "0");
        }
        return HttpManager.getInstance().req(NewEnergyService.class).bindBookOrder(model.getFinalRequestBody());
    }

    /**
     * 乘客信息
     * @param memberId
     * @return
     */
    public static Call getPassengerInfo(String memberId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("memberId", memberId);
        return HttpManager.getInstance().req(NewEnergyService.class).getPassengerInfo(model.getFinalRequestBody());
    }

    /**
     * 去接乘客
     * @param orderId
     * @return
     */
    public static Call goPassenger(String orderId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        // Only the order id and TO_PICK_UP_PASSENGER are sent; no location or driver id is
        // attached.
        model.add("orderStatus", OrderStatus.TO_PICK_UP_PASSENGER);
        return HttpManager.getInstance().req(NewEnergyService.class).goPassenger(model.getFinalRequestBody());
    }

    /**
     * 到达乘客
     * @param orderId
     * @return
     */
    public static Call arrivePassenger(String orderId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        // Like goPassenger: order id plus ARRIVE_PASSENGER_LOCATION, with no location.
        model.add("orderStatus", OrderStatus.ARRIVE_PASSENGER_LOCATION);
        return HttpManager.getInstance().req(NewEnergyService.class).arrivePassenger(model.getFinalRequestBody());
    }
    /**
     * 接到乘客
     * @param orderId
     * @return
     */
    public static Call pickUpPassenger(String orderId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        model.add("orderStatus", OrderStatus.PROGRESS_ORDER);
        model.add("encrypt", "3");
        // The boarding point uses the last known fix, else "0" for both coordinates.
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {
            model.add("userOnBusLon",  MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + "");
            model.add("userOnBusLat",  MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + "");
        } else {
            model.add("userOnBusLon",  "0");
            model.add("userOnBusLat",  "0");
        }
        return HttpManager.getInstance().req(NewEnergyService.class).pickUpPassenger(model.getFinalRequestBody());
    }

    /**
     * 获取轨迹
     * @param orderId
     * @return
     */
    public static Call getOrderTrack(String orderId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        // Only the order id and the encrypt flag are sent; no status is included.
        model.add("encrypt", "3");
        return HttpManager.getInstance().req(NewEnergyService.class).getOrderTrack(model.getFinalRequestBody());
    }

    /**
     * 送到目的地
     * @param orderId
     * @return
     */
    public static Call postOrder(String orderId, float distance) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        model.add("orderStatus", OrderStatus.ARRIVE_DESTINATION);
        // distance is divided by 1000 as a float before sending, so 2500 becomes 2.5.
        model.add("distance", distance/1000);
        model.add("encrypt", "3");
        // The drop-off point falls back to "0" strings when no fix exists.
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {
            model.add("userGetOffLon",  MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + "");
            model.add("userGetOffLat",  MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + "");
        } else {
            model.add("userGetOffLon",  "0");
            model.add("userGetOffLat",  "0");
        }
        return HttpManager.getInstance().req(NewEnergyService.class).postOrder(model.getFinalRequestBody());
    }

    /**
     * 支付
     * @param orderId
     * @return
     */
    public static Call payMent(String orderId, String passengerTip) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("orderId", orderId);
        model.add("orderStatus", OrderStatus.WAIT_PAY);
        // passengerTip is passed through as the caller's string, unparsed.
        model.add("passengerTip", passengerTip);
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {
            // Unlike the other calls, a present fix is added as numbers rather than strings, while
            // the fallback is still the string "0".
            model.add("endLat",  MyApplication.getInstance().getMqttService().lastLocation.getLatitude());
            model.add("endLon",  MyApplication.getInstance().getMqttService().lastLocation.getLongitude());
        } else {
            model.add("endLat",  "0");
            model.add("endLon",  "0");
        }
        return HttpManager.getInstance().req(NewEnergyService.class).payMent(model.getFinalRequestBody());
    }

    /**
     * 获取账单详情
     * @param orderId
     * @return
     */
    public static Call payDetail(String orderId) {
        TravelRequestModel model = new TravelRequestModel();
        // Only the order id is sent, so the bill is looked up by order alone.
        model.add("orderId", orderId);
        return HttpManager.getInstance().req(NewEnergyService.class).payDetail(model.getFinalRequestBody());
    }
}
