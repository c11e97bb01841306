/*
 * Declares the presenter contract for the bill-confirmation page: submitting a payment, fetching
 * the order's track, posting an order with a travelled distance, and loading the payment detail.
 */
package com.tt.travel_and_driver.newenergy.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

/**
 * 新能源 确认账单页面
 *
 */
public abstract class NewEnergyConfirmBillPresenter<V extends IBaseView> extends BasePresenter<V> {
    public NewEnergyConfirmBillPresenter() {
    }

    public abstract void payMent(String orderId,String payment);

    public abstract void getOrderTrack(String orderId);

    public abstract void postOrder(String orderId,float distance);

    public abstract void payDetail(String orderId);
}
