/*
 * View callbacks for the driver profile screen: uploaded image result, photo, name, review status
 * with its reason, and withdrawable balance.
 */
package com.tt.travel_and_driver.main.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public interface MyActicityView extends IBaseView {

    void uploadImageSuccess(String data);

    void showDriverPhoto(String data);

    void showDriverName(String data);

    void showFillDriverInfoBlock(String reviewStatus, String reason);

    void showAvailableIncome(String balance);
}
