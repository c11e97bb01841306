/*
 * Presenter for the QR code screen; its only behavior is cancelBiz, which calls cancelRequest with
 * no argument.
 */
package com.tt.travel_and_driver.face.presenter.impl;

import com.tt.travel_and_driver.face.presenter.FaceQrCodePresenter;
import com.tt.travel_and_driver.face.view.FaceQrCodeView;

public class FaceQrCodePresenterImpl extends FaceQrCodePresenter<FaceQrCodeView> {

    @Override
    public void cancelBiz() {
        cancelRequest();
    }

}
