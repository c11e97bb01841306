/*
 * Declares the presenter contract for a booking-order page: loading an order's detail under a
 * handler type, and binding the order to this driver.
 */
package com.tt.travel_and_driver.newenergy.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

/**
 * 新能源运价计费 带单页 详情页
 *
 */
public abstract class NewEnergyBookOrderPresenter<V extends IBaseView> extends BasePresenter<V> {
    public NewEnergyBookOrderPresenter() {
    }

    public abstract void getOrderDetail(int handlerType,String orderId);

    public abstract void bindBookOrder(String orderId);
}
