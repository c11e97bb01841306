/*
 * View contract for the QR code screen: it receives a Base64 string to display.
 */
package com.tt.travel_and_driver.face.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public interface FaceQrCodeView extends IBaseView{

   void showQrCode(String faceBase64);
}
