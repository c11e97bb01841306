/*
 * Builds Retrofit calls against MyService: a multipart photo upload, an available-income query and
 * order acceptance. The upload uses TravelFileRequestModel and the other two use
 * TravelRequestModel; each takes the phone number, driver id or vehicle id from saved preferences
 * and returns the Call unrun.
 */
package com.tt.travel_and_driver.main.manager;

import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.bean.TravelFileRequestModel;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.main.service.MyService;

import java.io.File;

import retrofit2.Call;

/**
 * title: 请求服务器manager
 */

public class MyCallManager {
    public static Call uploadPhotoCall(String photoId,String path) {
        TravelFileRequestModel model = new TravelFileRequestModel();
        // photoId becomes the file's key and path is wrapped in a File; this method does not check
        // that the file exists.
        model.addFile(photoId, new File(path));
        // The phone number comes from the "driverPhone" preference, empty when unset.
        model.addParms("phoneNumber", SPUtils.getString("driverPhone", ""));
        return HttpManager.getInstance().req(MyService.class).uploadPhoto(model.getFinalFileRequestBody());
    }

    public static Call getAvailableIncome() {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        return HttpManager.getInstance().req(MyService.class)
                .getAvailableIncome(model.getFinalRequestBody());
    }

    /**
     * 同意接单
     */
    public static Call driverAcceptOrder(String tripOrderId) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("driverId", SPUtils.getString("driverId", ""));
        model.add("vehicleId", SPUtils.getString("vehicleId", ""));
        model.add("tripOrderId", tripOrderId);
        // Same body as MainCallManager.driverAcceptOrder, including the fixed orderStatus "10",
        // but sent through MyService.
        model.add("orderStatus", "10");
        return HttpManager.getInstance().req(MyService.class)
                .driverAcceptOrder(model.getFinalRequestBody());
    }
}
