/*
 * The callbacks for the bill screen: show the cost as the order cost plus an additional charge,
 * then leave for the main screen.
 */
package com.tt.travel_and_driver.newenergy.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;

/**
 * The bill screen of a new-energy order.
 */
public interface NewEnergyConfirmBillView extends IBaseView {

    void showOrderAmount(double orderCost, double additionalCharge);

    void goMainActivity();
}
