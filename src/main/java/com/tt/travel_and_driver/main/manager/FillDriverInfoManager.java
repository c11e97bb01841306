/*
 * Creates Retrofit calls for the driver-registration flow: one asks for the saved driver's review
 * details, the other submits a full DriverInfo profile. Both fill a new TravelRequestModel and
 * hand its final body to the FillDriverInfoService proxy, returning the Call for the caller to
 * run.
 */
package com.tt.travel_and_driver.main.manager;

import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.main.bean.DriverInfo;
import com.tt.travel_and_driver.main.service.FillDriverInfoService;

import retrofit2.Call;

public class FillDriverInfoManager {

    public static Call getDriverReviewInfo() {
        TravelRequestModel model = new TravelRequestModel();
        // Driver id comes from preferences here but from the bean in perfectInfoNew, so the two
        // requests can name different drivers.
        model.add("driverId", SPUtils.getString("driverId", ""));
        return HttpManager.getInstance().req(FillDriverInfoService.class)
                .getDriverReviewInfo(model.getFinalRequestBody());
    }

    public static Call perfectInfoNew(DriverInfo bean) {
        TravelRequestModel model = new TravelRequestModel();
        // Each DriverInfo value is copied under a fixed server key; values are passed to model.add
        // as they are, with no null or empty check in this method.
        model.add("driverId", bean.getDriverId());
        model.add("city", bean.getCity());
        model.add("driverType", bean.getDriverType());
        model.add("userName", bean.getUserName());
        model.add("pinCode", bean.getPinCode());
        model.add("driverLicense", bean.getDriverLicense());
        model.add("licenseTime", bean.getLicenseTime());
        model.add("owner", bean.getOwner());
        model.add("carType", bean.getCarType());
        model.add("carNo", bean.getCarNo());
        model.add("registrationDate", bean.getRegistrationDate());
        // Image entries use the bean getters whose names end in File, while drivingLicensePageBack
        // below uses its plain getter.
        model.add("cardFront", bean.getCardFrontFile());
        model.add("cardBack", bean.getCardBackFile());
        model.add("driverLicenseFront", bean.getDriverLicenseFrontFile());
        model.add("driverLicenseBack", bean.getDriverLicenseBackFile());
        model.add("drivingLicenseFront", bean.getDrivingLicenseFrontFile());
        model.add("drivingLicenseBack", bean.getDrivingLicenseBackFile());
        model.add("carPhoto1", bean.getCarPhotoFile1());
        model.add("carPhoto2", bean.getCarPhotoFile2());
        model.add("carPhoto3", bean.getCarPhotoFile3());
        model.add("carPhoto4", bean.getCarPhotoFile4());
        model.add("handheldCard", bean.getHandheldCardFile());
        model.add("netcarCertificate", bean.getNetcarCertificateFile());
        model.add("roadTransportPermit", bean.getRoadTransportPermitFile());
        model.add("peopleCar", bean.getPeopleCarFile());
        model.add("drivingLicensePageBack", bean.getDrivingLicensePageBack());
        model.add("brand", bean.getBrand());
        model.add("vehicleColor", bean.getVehicleColor());
        model.add("vehicleType", bean.getVehicleType());
        // Nothing is sent until the caller runs the returned Call.
        return HttpManager.getInstance().req(FillDriverInfoService.class)
                .perfectInfoNew(model.getFinalRequestBody());
    }

}
