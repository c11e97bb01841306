/*
 * Presenter base for the QR code screen that adds no members to BasePresenter.
 */
package com.tt.travel_and_driver.face.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class FaceQrCodePresenter<V extends IBaseView> extends BasePresenter<V> {
}
