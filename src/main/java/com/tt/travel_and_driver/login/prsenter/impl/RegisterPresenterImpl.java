/*
 * Runs driver registration in two steps. sendCode requests a verification code, and regist submits
 * the phone number, nickname, password and the received code. Both calls come from
 * LoginCallManager and run in StringNetUnits held in fields, which cancelBiz cancels together. The
 * result of the code request and every error are shown as toasts. A successful registration sends
 * the view to the login screen with true and shows no toast of its own.
 */
package com.tt.travel_and_driver.login.prsenter.impl;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.utils.CToast;
import com.tt.travel_and_driver.common.net.listener.NetStringListener;
import com.tt.travel_and_driver.common.net.unit.StringNetUnit;
import com.tt.travel_and_driver.login.manager.LoginCallManager;
import com.tt.travel_and_driver.login.prsenter.RegisterPresenter;
import com.tt.travel_and_driver.login.view.RegisterView;

public class RegisterPresenterImpl extends RegisterPresenter<RegisterView> {

    private StringNetUnit registerNetUnit;
    private StringNetUnit sendCodeNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(sendCodeNetUnit,registerNetUnit);
    }

    @Override
    public void sendCode(String phoneNumber, String flag) {
        sendCodeNetUnit = new StringNetUnit().setCall(LoginCallManager.sendCode(phoneNumber, flag)).request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                Logger.e(result);
                CToast.showShort("发送成功");
            }

            @Override
            public void onFail(int code, String message) {
                Logger.e(code + "==========" + message);
                CToast.showShort(message);
            }

            @Override
            public void onSysErr(int code, String message) {
                Logger.e(code + "==========" + message);
                CToast.showShort(message);
            }

            //可有可无
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            @Override
            public void onNetErr() {

            }
        });
    }

    @Override
    public void regist(String phoneNumber, String nickName, String passWord, String vcode) {
        registerNetUnit = new StringNetUnit().setCall(LoginCallManager.regist(phoneNumber, nickName, passWord, vcode)).request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                // The raw response is only logged and its text is not inspected, so any success
                // reply leads to the login screen.
                Logger.e(result);
                v.goLoginActivity(true);
            }

            @Override
            public void onFail(int code, String message) {
                Logger.e(code + "==========" + message);
                // Code 303 gets a fixed registration-failed toast instead of the server message;
                // every other failure code shows the message as the server sent it.
                if (code == 303) {
                    CToast.showShort("注册失败，请重新核对信息");
                }else {
                    CToast.showShort(message);
                }
            }

            @Override
            public void onSysErr(int code, String message) {
                Logger.e(code + "==========" + message);
                CToast.showShort(message);
            }

            //可有可无
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            // Network errors are silent, and the view stays on the registration screen.
            @Override
            public void onNetErr() {

            }
        });
    }
}
