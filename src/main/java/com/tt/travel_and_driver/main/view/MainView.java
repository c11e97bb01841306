/*
 * View callbacks for the driver's main screen: carpool, new-energy and booking order lists, with
 * refresh or load-more flags and a has-next-page flag for paging; on-duty state; opening a trip
 * with a Bundle of order data; the result of binding a booked order; and income, order count and
 * online time.
 */
package com.tt.travel_and_driver.main.view;

import android.os.Bundle;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.main.bean.CarpoolOrderListBean;
import com.tt.travel_and_driver.main.bean.OpenOrderBean;
import com.tt.travel_and_driver.newenergy.bean.QueryNewEnergyOrderListBean;

import java.util.List;

public interface MainView extends IBaseView {

    void refreshCarpoolList(CarpoolOrderListBean carpoolOrderListBean, boolean isRefresh);

    void refreshSuccess(boolean isRefresh, boolean hasNextPage);

    void refreshNewEnergyOrderSuccess(List<QueryNewEnergyOrderListBean.ListBean> list,
                                      boolean isLoadMore, boolean hasNextPage);

    void refreshBookingOrderList(List<OpenOrderBean.ListBean> list);

    void changeDriverStatus(boolean onDuty);

    void goInTripActivity(Bundle bundle);

    void bindBookOrdeResult(boolean result);

    void showIncome(double income);

    void showOrderCount(int orderCount);

    /**
     * 显示在线时长.
     * @param hour {@link String}.
     */
    void showOnlineTime(String hour);
}
