/*
 * The callbacks for one page of orders: the boolean tells a refresh from a further load, and the
 * overload without a bean carries no data.
 */
package com.tt.travel_and_driver.newenergy.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.newenergy.bean.QueryNewEnergyOrderListBean;

/**
 * A page of the driver's new-energy orders.
 */
public interface NewEnergyOrderListView extends IBaseView {

    void refreshOrderList(boolean isRefresh, QueryNewEnergyOrderListBean bean);

    void refreshOrderList(boolean isRefresh);
}
