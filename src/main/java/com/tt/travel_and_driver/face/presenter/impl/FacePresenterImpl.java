/*
 * Runs the face-trip lookup for FaceView. It takes the Call built by FaceCallManager, wraps it in
 * a BeanNetUnit and sends each outcome back to the view. On success the bean goes to the view. On
 * failure the code logs, shows a toast where there is a message, and hides progress. The unit is
 * kept in a field so that cancelBiz can cancel the request that is in flight.
 */
package com.tt.travel_and_driver.face.presenter.impl;

import com.orhanobut.logger.Logger;
import com.tt.travel_and_driver.base.utils.CToast;
import com.tt.travel_and_driver.common.net.listener.NetBeanListener;
import com.tt.travel_and_driver.common.net.unit.BeanNetUnit;
import com.tt.travel_and_driver.face.bean.AvailableTrip4FaceBean;
import com.tt.travel_and_driver.face.bean.QrCodeBean;
import com.tt.travel_and_driver.face.manager.FaceCallManager;
import com.tt.travel_and_driver.face.presenter.FacePresenter;
import com.tt.travel_and_driver.face.view.FaceView;

public class FacePresenterImpl extends FacePresenter<FaceView> {

    /**
     * Holds only the most recent request: a second lookup replaces it, so cancelBiz passes only
     * the newest unit to cancelRequest.
     */
    private BeanNetUnit getAvailableTrip4FaceBeanNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(getAvailableTrip4FaceBeanNetUnit);
    }

    @Override
    public void getAvailableTrip4Face(QrCodeBean.QrCodeDataBean qrCodeDataBean) {
        getAvailableTrip4FaceBeanNetUnit = new BeanNetUnit<AvailableTrip4FaceBean>()
                .setCall(FaceCallManager.getAvailableTrip4Face(qrCodeDataBean))
                .request(new NetBeanListener<AvailableTrip4FaceBean>() {
                    @Override
                    public void onSuc(AvailableTrip4FaceBean bean) {
                        v.getAvailableTrip4FaceResult(bean);
                        Logger.e(bean.toString());
                    }

                    @Override
                    public void onFail(int code, String message) {
                        Logger.e(message);
                        CToast.showShort(message);
                        v.hideProgress();
                    }

                    @Override
                    public void onNetErr() {
                        v.hideProgress();
                    }

                    @Override
                    public void onSysErr(int code, String message) {
                        Logger.e(message);
                        CToast.showShort(message);
                        v.hideProgress();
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
