/*
 * Builds the Retrofit calls for the login screens. Each method packs its arguments into a
 * TravelRequestModel under fixed keys, turns that into one request body with getFinalRequestBody,
 * and passes it to the matching LoginService method obtained from HttpManager. No call is run
 * here: the presenters hand each returned Call to a net unit, which executes it and dispatches the
 * result. login also reads shared state from MyApplication. uploadToken reads the driverId that a
 * successful login stores in SPUtils, so it only sends a real id after login has succeeded.
 */
package com.tt.travel_and_driver.login.manager;

import com.tt.travel_and_driver.base.MyApplication;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.base.utils.SystemUtil;
import com.tt.travel_and_driver.common.bean.TravelRequestModel;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.login.service.LoginService;

import retrofit2.Call;

public class LoginCallManager {
    /**
     * The service's lastLocation must be set before this is called, because reading latitude and
     * longitude on null throws a NullPointerException.
     */
    public static Call login(String phoneNumber, String passWord, String deviceIdentification) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("phoneNumber", phoneNumber);
        model.add("passWord", passWord);
        model.add("deviceIdentification", deviceIdentification);
        model.add("appClientType",MyApplication.getInstance().appClientType);
        // imsi and mac are read from the device through SystemUtil each time login is called. imei
        // repeats the deviceIdentification argument, so the same value goes out under two keys.
        model.add("imsi", SystemUtil.getIMSI(MyApplication.getInstance()));
        model.add("imei", deviceIdentification);
        model.add("mac", SystemUtil.getMacAddress(MyApplication.getInstance()));
        model.add("lat", MyApplication.getInstance().getMqttService().lastLocation.getLatitude());
        model.add("lon", MyApplication.getInstance().getMqttService().lastLocation.getLongitude());
        return HttpManager.getInstance().req(LoginService.class).login(model.getFinalRequestBody());
    }

    public static Call checkVersion(String version, String packageName) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("version", version);
        model.add("packageName", packageName);
        return HttpManager.getInstance().req(LoginService.class).checkVersion(model.getFinalRequestBody());
    }

    public static Call uploadToken(String deviceToken) {
        TravelRequestModel model = new TravelRequestModel();
        // LoginPresenterImpl writes driverId after a successful login; before that, the empty
        // default is sent as the id.
        model.add("id", SPUtils.getString("driverId", ""));
        model.add("deviceToken", deviceToken);
        model.add("deviceType", 2);
        model.add("appClientType",MyApplication.getInstance().appClientType);
        return HttpManager.getInstance().req(LoginService.class).uploadToken(model.getFinalRequestBody());
    }

    public static Call sendCode(String phoneNumber, String flag) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("phoneNumber", phoneNumber);
        model.add("flag", flag);
        // The code request sends vcode as an empty string. regist and updatePassword later send
        // the code the user typed under the same key.
        model.add("vcode", "");
        model.add("appClientType",MyApplication.getInstance().appClientType);
        return HttpManager.getInstance().req(LoginService.class).sendCode(model.getFinalRequestBody());
    }

    public static Call regist(String phoneNumber, String nickName, String passWord, String vcode) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("phoneNumber", phoneNumber);
        model.add("nickName", nickName);
        model.add("passWord", passWord);
        model.add("vcode", vcode);
        model.add("appClientType",MyApplication.getInstance().appClientType);
        return HttpManager.getInstance().req(LoginService.class).regist(model.getFinalRequestBody());
    }


    public static Call updatePassword(String phoneNumber, String passWord, String vcode) {
        TravelRequestModel model = new TravelRequestModel();
        model.add("phoneNumber", phoneNumber);
        model.add("passWord", passWord);
        model.add("flag", "0");
        model.add("vcode", vcode);
        return HttpManager.getInstance().req(LoginService.class).updatePassword(model.getFinalRequestBody());
    }
}
