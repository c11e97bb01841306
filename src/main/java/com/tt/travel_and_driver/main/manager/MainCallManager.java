/*
 * Builds Retrofit Call objects for the driver's main screens: device token upload, review status,
 * bills, vehicle binding and going off work, order lists, accepting and rejecting orders, daily
 * balances and work-time checks. Each static method creates a fresh TravelRequestModel, fills it
 * from saved preferences such as driver id, vehicle id, driver type and city code plus its own
 * arguments, and passes the final body to a MainService proxy, or to NewEnergyService for the
 * new-energy list. No method runs the Call, and missing preferences become empty strings rather
 * than errors.
 */
package com.tt.travel_and_driver.main.manager;

import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.main.service.MainService;
import com.tt.travel_and_driver.newenergy.service.NewEnergyService;

import java.util.List;

import retrofit2.Call;

/**
 * title: 请求服务器manager
 */

public class MainCallManager {
    /**
     * The driver id goes under the key "id" here, not "driverId"; deviceType is fixed at 2 and the
     * client type is read from the application singleton.
     */
    public static Call uploadToken(String deviceToken) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("id", SPUtils.getString("driverId", ""));
        model.add("deviceToken", deviceToken);
        model.add("deviceType", 2);
        model.add("appClientType", MyApplication.getInstance().appClientType);
        return HttpManager.getInstance().req(MainService.class)
                .uploadToken(model.getFinalRequestBody());
    }

    public static Call getDriverReviewStatus() {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        return HttpManager.getInstance().req(MainService.class)
                .getDriverReviewStatus(model.getFinalRequestBody());
    }

    /**
     * Bills are keyed by saved city code and driver type, not by driver id; missing values go as
     * empty strings.
     */
    public static Call getBills() {
        TravelRequestModel model = new TravelRequestModel();
        model.add("cityCode", SPUtils.getString("cityCode", ""));
        model.add("driverType",SPUtils.getString("driverType", ""));
        return HttpManager.getInstance().req(MainService.class)
                .getBills(model.getFinalRequestBody());
    }

    public static Call bindVehicle() {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("vehicleId", SPUtils.getString("vehicleId", ""));
        // Coordinates come from the MQTT service's last location, converted to strings, so a
        // longitude of 116.4 is sent as "116.4"; before any fix, "0" and "0" are sent.
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {
            model.add("myLon", MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + "");
            model.add("myLat", MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + "");
        } else {
            model.add("myLon", "0");
            model.add("myLat", "0");
        }
        // Every bind sends the fixed flag isNewVersion set to "Y".
        model.add("isNewVersion", "Y");
        model.add("driverType", SPUtils.getString("driverType", ""));
        return HttpManager.getInstance().req(MainService.class).bindVehicle(model.getFinalRequestBody());
    }

    public static Call workout() {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("vehicleId", SPUtils.getString("vehicleId", ""));
        // Same location fallback as bindVehicle: without a last location both coordinates are sent
        // as "0".
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {
            model.add("myLon", MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + "");
            model.add("myLat", MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + "");
        } else {
            model.add("myLon", "0");
            model.add("myLat", "0");
        }
        // Fixed values "2,3" and "3" are sent as strings with every off-work request.
        model.add("orderStatus", "2,3");
        model.add("driverStatus", "3");
        model.add("driverType", SPUtils.getString("driverType", ""));
        return HttpManager.getInstance().req(MainService.class).workout(model.getFinalRequestBody());
    }

    /**
     *获取网约车订单列表
     *
     * @param orderStatus 订单状态
     * @param page        页码
     * @param pageSize    条目
     */
    public static Call queryorderlist(String orderStatus, int page, int pageSize){
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("orderStatus", orderStatus);
        // page and pageSize are added as ints, while orderStatus is the caller's string.
        model.add("page", page);
        model.add("pageSize", pageSize);
        return HttpManager.getInstance().req(MainService.class).queryorderlist(model.getFinalRequestBody());
    }

    /**
     * The body holds the saved driver id and type plus the given order id.
     */
    public static Call rejectOrder(String orderId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("driverType", SPUtils.getString("driverType", ""));
        model.add("orderId", orderId);
        return HttpManager.getInstance().req(MainService.class).rejectOrder(model.getFinalRequestBody());
    }

    /**
     * 同意接单
     */
    public static Call driverAcceptOrder(String tripOrderId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("vehicleId", SPUtils.getString("vehicleId", ""));
        model.add("tripOrderId", tripOrderId);
        // Acceptance always sends the fixed orderStatus "10"; MyCallManager.driverAcceptOrder
        // builds the same body but sends it through MyService.
        model.add("orderStatus", "10");
        return HttpManager.getInstance().req(MainService.class)
                .driverAcceptOrder(model.getFinalRequestBody());
    }

    public static Call getCarpoolOrderList(List<String> tripStatusList) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        // The status list is added as a List object, so how it is encoded in the body is decided
        // by TravelRequestModel.
        model.add("tripStatusList", tripStatusList);
        return HttpManager.getInstance().req(MainService.class)
                .getCarpoolOrderList(model.getFinalRequestBody());
    }

    //拼车里程  该日期日流水余额
    public static Call getCarpoolDriverDayFlowBalance(String date) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId",  SPUtils.getString("driverId", ""));
        // date is passed through as the caller's string, with no format check here.
        model.add("date", date);
        return HttpManager.getInstance().req(MainService.class)
                .getCarpoolDriverDayFlowBalance(model.getFinalRequestBody());
    }

    /**
     * 验证跑班时间
     */
    public static Call verifyWokeTime(String workday,int worktime){
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        // worktime is added as an int and workday as the caller's string.
        model.add("worktime", worktime);
        model.add("workday", workday);
        return HttpManager.getInstance().req(MainService.class)
                .verifyWokeTime(model.getFinalRequestBody());
    }

    //跑班模式 该日期日流水余额
    public static Call getDriverDayFlowBalance(String date) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId",  SPUtils.getString("driverId", ""));
        model.add("date", date);
        return HttpManager.getInstance().req(MainService.class)
                .getDriverDayFlowBalance(model.getFinalRequestBody());
    }

    /**
     * Always requests only page 1 with 20 items from NewEnergyService; this method cannot fetch
     * later pages.
     */
    public static Call queryNewEnergyOrderList(String orderStatus) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("orderStatus", orderStatus);
        model.add("page", 1);
        model.add("pageSize", 20);
        return HttpManager.getInstance().req(NewEnergyService.class)
                .queryNewEnergyOrderList(model.getFinalRequestBody());
    }

    public static Call getBookingOrderList() {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("driverType", SPUtils.getString("driverType", ""));
        // isTest is read as an int preference that defaults to 0 when unset.
        model.add("isTest", SPUtils.getInt("isTest", 0));
        return HttpManager.getInstance().req(MainService.class)
                .getBookingOrderList(model.getFinalRequestBody());
    }
}
