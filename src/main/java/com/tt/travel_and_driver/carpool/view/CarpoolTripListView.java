/*
 * Trip-list callbacks; the two refreshTripList overloads differ by parameters, one delivering data
 * with a refresh flag and one only a success flag.
 */
package com.tt.travel_and_driver.carpool.view;

import com.tt.travel_and_driver.base.mvp.view.IBaseView;
import com.tt.travel_and_driver.carpool.bean.CarpoolTripListBean;

public interface CarpoolTripListView extends IBaseView {

    void refreshTripList(boolean refresh, CarpoolTripListBean data);

    void refreshTripList(boolean success);
}
