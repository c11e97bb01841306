/*
 * Builds the face-trip availability request. The scanned QR code data is copied field by field
 * into a TravelRequestModel, turned into a request body, and handed to the FaceService proxy
 * obtained from HttpManager. The returned Call is not run here: FacePresenterImpl passes it to a
 * BeanNetUnit, which runs it.
 */
package com.tt.travel_and_driver.face.manager;

import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.face.bean.QrCodeBean;
import com.tt.travel_and_driver.face.service.FaceService;

import retrofit2.Call;

public class FaceCallManager {

    /**
     * Returns a raw, unexecuted Call. Every getter of qrCodeData is called before the body is
     * built, so a null qrCodeData throws NullPointerException before any request exists.
     */
    public static Call getAvailableTrip4Face(QrCodeBean.QrCodeDataBean qrCodeData) {
        TravelRequestModel requestModel = new TravelRequestModel();
        requestModel.add("isChartered", qrCodeData.getIsChartered());
        requestModel.add("ftVehicleTypeId", qrCodeData.getFtVehicleTypeId());
        requestModel.add("luggageNum", qrCodeData.getLuggageNum());
        requestModel.add("memberNum", qrCodeData.getMemberNum());
        requestModel.add("driverId", qrCodeData.getDriverId());
        requestModel.add("memberStartPointName", qrCodeData.getMemberStartPointName());
        requestModel.add("memberStartPointLat", qrCodeData.getMemberStartPointLat());
        requestModel.add("memberStartPointLon", qrCodeData.getMemberStartPointLon());
        requestModel.add("memberEndPointName", qrCodeData.getMemberEndPointName());
        requestModel.add("memberEndPointLat", qrCodeData.getMemberEndPointLat());
        requestModel.add("memberEndPointLon", qrCodeData.getMemberEndPointLon());
        return HttpManager.getInstance().req(FaceService.class).getAvailableTrip4Face(requestModel.getFinalRequestBody());
    }

}
