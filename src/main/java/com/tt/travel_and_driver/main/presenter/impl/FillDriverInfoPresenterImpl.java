/*
 * Drives the driver-information form: submitting a DriverInfo record and loading the driver's
 * current review record. The submit request reports every outcome, success or failure, through the
 * single view method perfectInfoNewResult with a flag and a message. The review request hands the
 * whole bean to the view and then, when present, the first entry's review reason. Its failures
 * show a CToast directly instead of going through the view. Both units are kept in fields so
 * cancelBiz can cancel them.
 */
package com.tt.travel_and_driver.main.presenter.impl;

import com.tt.travel_and_driver.base.utils.CToast;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.listener.NetStringListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.common.net.unit.StringNetUnit;
import com.tt.travel_and_driver.main.bean.DriverInfo;
import com.tt.travel_and_driver.main.bean.DriverReviewInfoBean;
import com.tt.travel_and_driver.main.manager.FillDriverInfoManager;
import com.tt.travel_and_driver.main.presenter.FillDriverInfoPresenter;
import com.tt.travel_and_driver.main.view.FillDriverInfoView;

public class FillDriverInfoPresenterImpl extends FillDriverInfoPresenter<FillDriverInfoView> {
    private StringNetUnit perfectInfoNewNetUnit;
    private BeanNetUnit getDriverReviewInfoBeanNetUnit;


    @Override
    public void cancelBiz() {
        // Either unit may be null if its method has not run yet.
        cancelRequest(perfectInfoNewNetUnit,getDriverReviewInfoBeanNetUnit);
    }

    @Override
    public void perfectInfoNew(DriverInfo driverInfo) {
        perfectInfoNewNetUnit = new StringNetUnit()
                .setCall(FillDriverInfoManager.perfectInfoNew(driverInfo))
                .request(new NetStringListener() {

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(String obj) {
                        // Success carries an empty message, so the view can rely on the boolean
                        // alone; the response body is not read.
                        v.perfectInfoNewResult(true,"");
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Server failures and system errors both arrive as false plus the server's
                        // text, so the view cannot tell them apart by this call.
                        v.perfectInfoNewResult(false,message);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        v.perfectInfoNewResult(false,msg);
                    }
                });
    }

    @Override
    public void getDriverReviewInfo() {
        getDriverReviewInfoBeanNetUnit = new BeanNetUnit<DriverReviewInfoBean>()
                .setCall(FillDriverInfoManager.getDriverReviewInfo())
                .request(new NetBeanListener<DriverReviewInfoBean>() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSuc(DriverReviewInfoBean obj) {
                        // The whole record reaches the view before the reason is read. A driver with
                        // no review record yet has no reason to show. Only the first entry's reason
                        // is used.
                        v.showRemoteInfo(obj);
                        // The size test comes first, so get(0) runs only on a non-empty list, and
                        // a first entry with a null driver also skips the reason.
                        if (obj.getList().size() > 0 && obj.getList().get(0).getDriver() != null) {
                            //审核结果的原因
                            String reviewReason = obj.getList().get(0).getDriver().getReviewReason();
                            v.showReviewReason(reviewReason);
                        }
                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onFail(int code, String message) {
                        // These messages go straight to CToast rather than through v, so they
                        // appear even if the view never handles the failure.
                        CToast.showShort(message);
                    }

                    @Override
                    public void onSysErr(int code, String msg) {
                        CToast.showShort(msg);
                    }
                });
    }

}
