/*
 * Presenter contract for the face screen: a concrete subclass must start the available-trip lookup
 * from scanned QR code data.
 */
package com.tt.travel_and_driver.face.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.face.bean.QrCodeBean;

public abstract class FacePresenter<V extends IBaseView> extends BasePresenter<V> {

    public abstract void getAvailableTrip4Face(QrCodeBean.QrCodeDataBean qrCodeDataBean);
}
