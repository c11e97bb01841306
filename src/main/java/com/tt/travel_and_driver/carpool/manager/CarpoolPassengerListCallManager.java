/*
 * Static helpers that build Retrofit Calls for the passenger-list screen: trip detail, departure
 * and the pick-up and get-off route requests. Most go through HttpManager to
 * CarpoolPassengerListService. The distance sort goes through AMapHttpManager, the manager built
 * for the AMap service, and sends its key, origins and destination. Departure adds the stored
 * driverId and the MQTT service's last location, or "0" when there is no fix.
 */
package com.tt.travel_and_driver.carpool.manager;

import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.carpool.service.CarpoolPassengerListService;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.AMapHttpManager;
import com.tt.travel_and_driver.common.net.manager.HttpManager;

import retrofit2.Call;

public class CarpoolPassengerListCallManager {



    public static Call carpoolTripDetail(String tripId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("tripId", tripId);


        return HttpManager.getInstance().req(CarpoolPassengerListService.class).carpoolTripDetail(model.getFinalRequestBody());

    }

    /**
     * 高德距离测量: 多个起点到同一终点
     */
    public static Call carpoolPickUpPassengerSort(String origins,String destination) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("key", "YOUR_AMAP_KEY");

        model.add("origins",origins);

        model.add("destination", destination);

        model.add("output", "json");

        model.add("type", "1");

        // Unlike the other helpers, this call goes through AMapHttpManager rather than the app's
        // HttpManager.
        return AMapHttpManager.getInstance().req(CarpoolPassengerListService.class).carpoolPickUpPassengerSort(model.getFinalRequestBody());

    }

    public static Call carpoolDriverDeparture(String tripId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("driverId", SPUtils.getString("driverId",""));

        model.add("tripId", tripId);

        // With no last location, both start coordinates are sent as "0".
        if(MyApplication.getInstance().getMqttService().lastLocation!=null) {

            model.add("actualStartLon",MyApplication.getInstance().getMqttService().lastLocation.getLongitude()+"");

            model.add("actualStartLat",MyApplication.getInstance().getMqttService().lastLocation.getLatitude()+"");


        }else {

            model.add("actualStartLon","0");

            model.add("actualStartLat","0");

        }

        return HttpManager.getInstance().req(CarpoolPassengerListService.class).carpoolDriverDeparture(model.getFinalRequestBody());

    }

    /**
     * Takes the same three fields as carpoolGetOffPassengerRoute; the two differ only in the
     * service method they call.
     */
    public static Call carpoolPickUpPassengerRoute(String tripId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("tripId", tripId);

        model.add("requestRole", "2");

        // appType comes from the application object's appClientType.
        model.add("appType", MyApplication.getInstance().appClientType);

        return HttpManager.getInstance().req(CarpoolPassengerListService.class).carpoolPickUpPassengerRoute(model.getFinalRequestBody());

    }

    public static Call carpoolGetOffPassengerRoute(String tripId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("tripId", tripId);

        model.add("requestRole", "2");

        model.add("appType", MyApplication.getInstance().appClientType);

        return HttpManager.getInstance().req(CarpoolPassengerListService.class).carpoolGetOffPassengerRoute(model.getFinalRequestBody());

    }


}
