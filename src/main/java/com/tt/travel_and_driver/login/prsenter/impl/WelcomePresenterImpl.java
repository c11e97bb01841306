/*
 * Decides where the welcome screen goes after a version check. The reply is parsed into a
 * VersionBean. If it carries a download url, the update dialog opens; otherwise the app continues
 * to the main screen. Every error path also continues with true, so the flow stops only for a
 * non-empty url, or when the bean or view is null. cancelBiz cancels only the check request.
 */
package com.tt.travel_and_driver.login.prsenter.impl;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.utils.CToast;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.login.bean.VersionBean;
import com.tt.travel_and_driver.login.manager.LoginCallManager;
import com.tt.travel_and_driver.login.prsenter.WelcomePresenter;
import com.tt.travel_and_driver.login.view.WelcomeView;

public class WelcomePresenterImpl extends WelcomePresenter<WelcomeView> {
    private BeanNetUnit checkVersionBeanNetUnit;
    private BeanNetUnit loginBeanNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(checkVersionBeanNetUnit);
    }

    @Override
    public void checkVersion(String version, String packageName) {
        checkVersionBeanNetUnit = new BeanNetUnit<VersionBean>().setCall(LoginCallManager.checkVersion(version, packageName))
                .request(new NetBeanListener<VersionBean>() {
                    @Override
                    public void onSuc(VersionBean bean) {
                        Logger.e(String.valueOf(bean));
                        // A null bean, or a view that is no longer attached, ends the callback
                        // with no navigation at all, so the welcome screen stays where it is.
                        if (bean == null || v == null)
                            return;
                        String url = bean.getUrl_();
                        // TextUtils.isEmpty treats null and "" alike, so both go straight to the
                        // main screen.
                        if (!TextUtils.isEmpty(url)) {
                            v.showUpdateDialog(url);
                        } else {
                            v.goMainActivity(true);
                        }

                    }

                    // A failed check goes on into the app as well, after a toast where there is
                    // a message.
                    @Override
                    public void onNetErr() {
                        v.goMainActivity(true);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        CToast.showShort(message);
                        v.goMainActivity(true);
                    }

                    @Override
                    public void onSysErr(int code, String message) {
                        CToast.showShort(message);
                        v.goMainActivity(true);
                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                });
    }


}
