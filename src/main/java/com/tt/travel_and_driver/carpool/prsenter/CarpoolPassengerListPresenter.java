/*
 * Presenter contract for the carpool passenger-list screen: implementations load a trip's detail
 * by id and report the driver's departure for that same trip.
 */
package com.tt.travel_and_driver.carpool.prsenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

public abstract class CarpoolPassengerListPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 拼车行程详情
     */
    public abstract void carpoolTripDetail(String tripId);

    /**
     * 司机出发
     */
    public abstract void carpoolDriverDeparture(String tripId);
}
