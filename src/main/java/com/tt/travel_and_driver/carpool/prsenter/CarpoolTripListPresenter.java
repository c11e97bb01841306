/*
 * Presenter contract for the driver's carpool trip list: implementations load one page of trips
 * filtered by a list of statuses, with a refresh flag, and accept an order by trip id.
 */
package com.tt.travel_and_driver.carpool.prsenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

import java.util.List;

public abstract class CarpoolTripListPresenter<V extends IBaseView> extends BasePresenter<V> {

    /**
     * 拼车司机行程列表
     */
    public abstract void getCarpoolTripList(List<String> tripStatusList, int pageNo, boolean isRefresh);

    /**
     * 抢单
     */
    public abstract void driverAcceptOrder(String tripId);

}
