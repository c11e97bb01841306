/*
 * Static helpers that build Retrofit Calls for in-trip carpool actions, without running them. Each
 * helper fills a TravelRequestModel, turns it into the request body and hands it to the matching
 * CarpoolInTripService method through HttpManager; the caller executes the returned Call. Every
 * helper except the trip-detail one adds the stored driverId, and the arrive, get-off and end
 * helpers also add the MQTT service's last known location, or "0" for both coordinates when there
 * is none.
 */
package com.tt.travel_and_driver.carpool.manager;

import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.carpool.service.CarpoolInTripService;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.constant.TripStatus;
import com.tt.travel_and_driver.common.net.manager.HttpManager;

import retrofit2.Call;

public class CarpoolInTripCallManager {
    /**
     * Only tripId is sent; unlike the other helpers here, it adds no driverId.
     */
    public static Call carpoolTripDetail(String tripId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("tripId", tripId);


        return HttpManager.getInstance().req(CarpoolInTripService.class).carpoolTripDetail(model.getFinalRequestBody());

    }

    public static Call carpoolDriverArriveMemberStart(String tripId, String pieceId) {

        TravelRequestModel model = new TravelRequestModel();

        // The driverId comes from SPUtils and is sent as an empty string when none is stored.
        model.add("driverId", SPUtils.getString("driverId", ""));

        model.add("tripId", tripId);

        model.add("pieceId", pieceId);


        // Coordinates are sent as strings built by appending "" to the doubles. With no fix yet,
        // both are sent as "0" rather than left out.
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {

            model.add("driverArrivedLon", MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + "");

            model.add("driverArrivedLat", MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + "");


        } else {

            model.add("driverArrivedLon", "0");

            model.add("driverArrivedLat", "0");

        }


        return HttpManager.getInstance().req(CarpoolInTripService.class).carpoolDriverArriveMemberStart(model.getFinalRequestBody());

    }


    /**
     * Sends only the ids, with no location.
     */
    public static Call carpoolMemberCheckTicket(String tripId, String pieceId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("driverId", SPUtils.getString("driverId", ""));

        model.add("tripId", tripId);

        model.add("pieceId", pieceId);

        return HttpManager.getInstance().req(CarpoolInTripService.class).carpoolMemberCheckTicket(model.getFinalRequestBody());

    }

    /**
     * Same fields as the ticket check, sent to a different service method.
     */
    public static Call carpoolMemberIslate(String tripId, String pieceId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("driverId", SPUtils.getString("driverId", ""));

        model.add("tripId", tripId);

        model.add("pieceId", pieceId);
        return HttpManager.getInstance().req(CarpoolInTripService.class).carpoolMemberIslate(model.getFinalRequestBody());
    }

    public static Call carpoolMemberGetOff(String tripId, String pieceId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("driverId", SPUtils.getString("driverId", ""));

        model.add("tripId", tripId);

        model.add("pieceId", pieceId);

        // Sends the drop-off point in the same way as the arrival helper: the last fix, or "0" for
        // both coordinates.
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {

            model.add("memberGetOffLon", MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + "");

            model.add("memberGetOffLat", MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + "");


        } else {

            model.add("memberGetOffLon", "0");

            model.add("memberGetOffLat", "0");

        }
        return HttpManager.getInstance().req(CarpoolInTripService.class).carpoolMemberGetOff(model.getFinalRequestBody());
    }

    /**
     * 结束 持续定位
     * @param tripId
     * @return
     */
    public static Call carpoolEndDistance(String tripId) {

        TravelRequestModel model = new TravelRequestModel();

        model.add("driverId", SPUtils.getString("driverId", ""));

        model.add("tripId", tripId);

        // "encrypt" "3" and the ended tripStatus are fixed on every end-trip call. The trip list
        // shows the same status for any type other than 0.
        model.add("encrypt", "3");

        model.add("tripStatus", TripStatus.CARPOOL_ARRIVE_END);

        // Uses the same fallback to "0" as the other location helpers, here for the trip's actual
        // end point.
        if (MyApplication.getInstance().getMqttService().lastLocation != null) {

            model.add("actualEndLon", MyApplication.getInstance().getMqttService().lastLocation.getLongitude() + "");

            model.add("actualEndLat", MyApplication.getInstance().getMqttService().lastLocation.getLatitude() + "");


        } else {

            model.add("actualEndLon", "0");

            model.add("actualEndLat", "0");

        }


        return HttpManager.getInstance().req(CarpoolInTripService.class).carpoolEndDistance(model.getFinalRequestBody());

    }


}
