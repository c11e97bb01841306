/*
 * Callbacks for the carpool passenger-list screen: the trip status with its site list and
 * passenger beans, and whether the departure request succeeded.
 */
package com.tt.travel_and_driver.carpool.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.carpool.bean.CarpoolPassengerBean;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripDetailBean;

import java.util.List;

public interface CarpoolPassengerListView extends IBaseView {

    void refreshTripDetail(int tripStatus, List<CarpoolTripDetailBean.SiteIdListBean> siteIdList, List<CarpoolPassengerBean> passengerBeanList);

    void driverDeparture(boolean success);
}
