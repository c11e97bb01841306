/*
 * Builds the income-list call for one date: the saved driver id and the caller's date string go
 * into a TravelRequestModel whose body is sent through MyIncomeService, and the Call is returned
 * for the caller to run.
 */
package com.tt.travel_and_driver.main.manager;

import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.main.service.MyIncomeService;

import retrofit2.Call;

/**
 * title: 请求服务器manager
 */

public class MyIncomeCallManager {
    public static Call getIncomeList(String date) {
        TravelRequestModel model = new TravelRequestModel();
        // With no saved driverId the request carries an empty string.
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("date", date);
        return HttpManager.getInstance().req(MyIncomeService.class)
                .getIncomeList(model.getFinalRequestBody());
    }
}
