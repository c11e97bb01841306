/*
 * Builds Retrofit calls for the cash-out screen. Each method packs its fields into a new
 * TravelRequestModel, taking the driver id from saved preferences, and returns a Call from the
 * CashOutService proxy; callers must enqueue or execute it themselves.
 */
package com.tt.travel_and_driver.main.manager;

import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.main.service.CashOutService;

import retrofit2.Call;

/**
 * title: 请求服务器manager
 */

public class CashOutCallManager {

    public static Call getAvailableIncome() {
        TravelRequestModel model = new TravelRequestModel();
        // With no saved driverId the request carries an empty string instead of failing.
        model.add("driverId", SPUtils.getString("driverId", ""));
        return HttpManager.getInstance().req(CashOutService.class)
                .getAvailableIncome(model.getFinalRequestBody());
    }

    public static Call withdrawToCard(String amount, String bankCardNo, String accountBank) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("amount", amount);
        // The key string is sent exactly as written, so it must match the server's field name.
        model.add("bankCarkNo", bankCardNo);
        model.add("accountBank", accountBank);
        return HttpManager.getInstance().req(CashOutService.class)
                .withdrawToCard(model.getFinalRequestBody());
    }

}
