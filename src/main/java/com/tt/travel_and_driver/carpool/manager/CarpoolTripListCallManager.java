/*
 * Static helpers that build Retrofit Calls for the trip list: a paged search by status and
 * accepting an order. Both add the stored driverId, fill a TravelRequestModel and send its request
 * body to CarpoolTripListService through HttpManager. The caller executes the returned Call.
 */
package com.tt.travel_and_driver.carpool.manager;

import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.carpool.service.CarpoolTripListService;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.HttpManager;

import java.util.List;

import retrofit2.Call;

public class CarpoolTripListCallManager {


    /**
     * 搜索行程
     * @return
     */
    public static Call getCarpoolTripList(List<String> tripStatusList,int page) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("driverId", SPUtils.getString("driverId",""));

        // The status list is added to the model whole, as one list value rather than one string
        // per status.
        model.add("tripStatusList", tripStatusList);

        model.add("page", page);

        // The page size is fixed at 10. The fragment starts at page 1 and raises the page by one
        // for each load-more.
        model.add("pageSize", 10);

        return HttpManager.getInstance().req(CarpoolTripListService.class).getCarpoolTripList(model.getFinalRequestBody());

    }

    /**
     * 接单
     * @return
     */
    public static Call driverAcceptOrder(String tripOrderId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("driverId", SPUtils.getString("driverId",""));

        // vehicleId comes from SPUtils as well and is sent as an empty string when none is stored.
        model.add("vehicleId", SPUtils.getString("vehicleId",""));

        model.add("tripOrderId", tripOrderId);

        model.add("orderStatus", "10");



        return HttpManager.getInstance().req(CarpoolTripListService.class).driverAcceptOrder(model.getFinalRequestBody());

    }
}
