/*
 * Runs the forgot-password flow. sendCode asks the server for a verification code, and
 * updatePassword sends the phone number, the new password and that code. LoginCallManager builds
 * each request and a StringNetUnit runs it; the unit is kept in a field so that cancelBiz can
 * cancel both. Results reach the user as toasts, and only a successful reset drives the view,
 * sending it back to the login screen.
 */
package com.tt.travel_and_driver.login.prsenter.impl;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.utils.CToast;
import com.tt.travel_and_driver.common.net.listener.NetStringListener;
import com.tt.travel_and_driver.common.net.unit.StringNetUnit;
import com.tt.travel_and_driver.login.manager.LoginCallManager;
import com.tt.travel_and_driver.login.prsenter.ForgotPasswordPresenter;
import com.tt.travel_and_driver.login.view.ForgotPasswordView;

public class ForgotPasswordPresenterImpl extends ForgotPasswordPresenter<ForgotPasswordView> {
    /**
     * Each field holds only the latest unit of its kind. A second call replaces the reference, so
     * cancelBiz reaches just the newest request of each kind.
     */
    private StringNetUnit sendCodeNetUnit;
    private StringNetUnit forgotPasswordNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(sendCodeNetUnit, forgotPasswordNetUnit);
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
    public void updatePassword(String phoneNumber, String passWord, String vcode) {
        forgotPasswordNetUnit = new StringNetUnit().setCall(LoginCallManager.updatePassword(phoneNumber, passWord, vcode)).request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                v.goLoginActivity(true);
                CToast.showShort("修改成功");
            }

            @Override
            public void onFail(int code, String message) {
                CToast.showShort("信息有误,请重新确认");
            }

            @Override
            public void onSysErr(int code, String message) {
                CToast.showShort("信息有误,请重新确认");
            }

            //可有可无
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }

            // A network error produces no toast and no navigation.
            @Override
            public void onNetErr() {

            }
        });
    }
}
