/*
 * The callbacks a presenter makes on the booking-order screen: first show the order's details,
 * then report whether the driver's attempt to take it worked.
 */
package com.tt.travel_and_driver.newenergy.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.newenergy.bean.OrderDetailBean;

/**
 * The screen offering a booking order.
 */
public interface NewEnergyBookOrderView extends IBaseView {

    void refreshOrder(OrderDetailBean bean);

    /**
     * true: the driver took the order; false: it was taken by another driver or cancelled.
     */
    void orderBeRobbed(boolean result);
}
