/*
 * Declares the presenter contract for the order list page: one query by status and page, with a
 * flag telling whether it is a refresh.
 */
package com.tt.travel_and_driver.newenergy.presenter;

import com.tt.travel_and_driver.base.mvp.presenter.impl.BasePresenter;
import com.tt.travel_and_driver.base.mvp.view.IBaseView;

/**
 * 新能源运价计费 列表页
 *
 */
public abstract class NewEnergyOrderListPresenter<V extends IBaseView> extends BasePresenter<V> {
    public NewEnergyOrderListPresenter() {
    }
    public abstract void queryNewEnergyOrderList(String status,int page,boolean isRefresh);
}
