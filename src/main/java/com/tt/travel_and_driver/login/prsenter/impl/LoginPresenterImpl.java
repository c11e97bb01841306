/*
 * Performs driver login. The request from LoginCallManager.login runs in a BeanNetUnit that parses
 * the reply into a LoginBean. On success, the user fields are copied into SPUtils under fixed
 * keys, the uuid goes to HttpManager and the whole bean to UserManager, and only then does the
 * view move to the main screen with true. Each outcome callback ends with one goMainActivity call,
 * and only the success callback passes true.
 */
package com.tt.travel_and_driver.login.prsenter.impl;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.common.manager.UserManager;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.manager.HttpManager;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.login.bean.LoginBean;
import com.tt.travel_and_driver.login.manager.LoginCallManager;
import com.tt.travel_and_driver.login.prsenter.LoginPresenter;
import com.tt.travel_and_driver.login.view.LoginView;

public class LoginPresenterImpl extends LoginPresenter<LoginView> {

    private BeanNetUnit loginBeanNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(loginBeanNetUnit);
    }

    @Override
    public void login(String phoneNumber, String passWord, String deviceIdentification) {
        loginBeanNetUnit = new BeanNetUnit<LoginBean>().setCall(LoginCallManager.login(phoneNumber, passWord, deviceIdentification)).request(new NetBeanListener<LoginBean>() {
            @Override
            public void onSuc(LoginBean bean) {
                LoginBean.UserInfoBean userInfo = bean.getUserInfo();
                // The numeric id becomes a string by concatenation with an empty string, so id
                // 1024 is stored as "1024". uploadToken later reads this same driverId key.
                String driverId = "" + userInfo.getId();
                String userName = userInfo.getUserName();
                String nickName = userInfo.getNickName();
                String userPicture = userInfo.getUserPicture();
                // This local shadows the phoneNumber parameter, so the stored number is the one
                // the server returns, not the one the user typed.
                String phoneNumber = userInfo.getPhoneNumber();
                String sex = userInfo.getSex();
                String status = userInfo.getStatus();
                String uuid = userInfo.getUuid();//用户唯一标识
                String driverType = userInfo.getDriverType();
                String cityCode = userInfo.getCityCode();
                double score = userInfo.getScore();//综合评分
                int isTest = userInfo.getIsTest();
                SPUtils.putString("driverId", driverId);
                SPUtils.putString("driverName", userName);
                SPUtils.putString("driverNice", nickName);
                SPUtils.putString("driverPictureUrl", userPicture);
                SPUtils.putString("driverPhone", phoneNumber);
                SPUtils.putString("driverSex", sex);
                SPUtils.putString("driverStatus", status);
                SPUtils.putString("driverUuid", uuid);
                SPUtils.putString("driverType", driverType);
                SPUtils.putString("cityCode", cityCode);
                SPUtils.putBoolean("isLogin", true);
                SPUtils.putInt("isTest",isTest);
                // score is stored as text through String.valueOf; for example, 4.5 is saved as
                // "4.5".
                SPUtils.putString("score",String.valueOf(score));

                // The uuid and the bean are saved before navigation, so both are already set when
                // the main screen starts.
                HttpManager.setuuId(uuid);
                UserManager.getInstance().saveUserInfo(bean);
                Logger.e(bean.toString());
                v.goMainActivity(true);
            }

            @Override
            public void onNetErr() {
                v.goMainActivity(false);
            }

            @Override
            public void onFail(int code, String message) {
                // Code 424 means the device differs from the one used at first login, and it also
                // opens customer service. Code 303 means a wrong password. Any other code shows
                // the raw server message behind a prefix.
                if (424 == code)
                {
                    v.toast("该设备与初始登录设备不一致，如需更换设备请联系客服");
                    v.showCustomerService();
                } else if(303 == code)
                {
                    v.toast("密码错误");
                }else {
                    v.toast("onFail=========" + message);
                }
                v.goMainActivity(false);
            }

            @Override
            public void onSysErr(int code, String message) {
                v.toast("onSysErr===========" + message);
                v.goMainActivity(false);
            }

            //可有可无
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadFinished() {

            }
        });
    }

}
